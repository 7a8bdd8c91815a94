/*
 * Tests the launch chain from the logo screen through the invites screen to LoadingActivity. It
 * checks that the forwardto extra lands in LaunchParameters.forwadto and that the hand-off happens
 * at 3 seconds. It also checks that an install invitation link is logged before loading shows, and
 * that a failed or suspended connection still leads on to loading.
 */
package com.fenrivel.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.fenrivel.AppTestBase;
import com.fenrivel.utils.notifications.LaunchParameters;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.common.ConnectionResult;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {

    @Test
    public void logoKeepsForwardtoThenInvitesOpenLoadingOnConnect() {
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("forwardto", "lobby");
        CompanyLogoActivity logo = Robolectric.buildActivity(CompanyLogoActivity.class, launch).setup().get();
        assertEquals("lobby", LaunchParameters.forwadto);

        // After 2900 ms nothing has started, and 100 ms more starts the invites screen, which pins
        // the delay within those bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(logo).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent invites = shadowOf(logo).getNextStartedActivity();
        assertEquals(GoogleInvitesActivity.class.getName(), invites.getComponent().getClassName());
        assertTrue(logo.isFinishing());

        GoogleInvitesActivity invitesActivity = Robolectric.buildActivity(GoogleInvitesActivity.class, invites).setup().get();
        // Idling runs the posted work, after which the invites screen has started LoadingActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadingActivity.class.getName(), shadowOf(invitesActivity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(invitesActivity.isFinishing());
    }

    @Test
    public void installInvitationDeepLinkIsProcessedBeforeLoading() throws Exception {
        // Set before the launch so the invite link is present when the chain reaches the invites
        // screen.
        AppInvite.installInvitation = Uri.parse("https://links.localhost/invite?from=7");
        host.launch(CompanyLogoActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // Runs the whole chain for up to 5000 ms and stops once the host logs that loading
        // appeared; the first GoogleInvite log line must be the link itself.
        host.runUntil(5000, () -> host.log.contains("screen: LoadingActivity"));
        assertEquals("https://links.localhost/invite?from=7", ShadowLog.getLogsForTag("GoogleInvite").get(0).msg);
        assertTrue(host.log.contains("screen: LoadingActivity"));
    }

    @Test
    public void invitesOpenLoadingWhenConnectionFailsOrIsSuspended() {
        GoogleInvitesActivity failed = Robolectric.buildActivity(GoogleInvitesActivity.class).create().get();
        // Calling the callbacks directly, each path must still start LoadingActivity.
        failed.onConnectionFailed(new ConnectionResult());
        assertEquals(LoadingActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());

        GoogleInvitesActivity suspended = Robolectric.buildActivity(GoogleInvitesActivity.class).create().get();
        suspended.onConnectionSuspended(1);
        assertEquals(LoadingActivity.class.getName(), shadowOf(suspended).getNextStartedActivity().getComponent().getClassName());
    }
}
