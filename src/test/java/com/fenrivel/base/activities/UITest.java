/*
 * Checks UIActivity as opened by AppTestBase.openUI(). The areas covered are the local page server
 * and the query string it builds, the back key, closing and relaunching, the splash activity's
 * show and hide timing, alarms scheduled on pause and cancelled on resume, and Firebase messages
 * turning into notifications and a forwardto value. open() sets the install link and
 * LaunchParameters.forwadto before openUI(), because both show up in the page URL. Tests drive the
 * activity through host (pageUrl, send, launch, close, stack) and read alarms and notifications
 * through Robolectric shadows.
 */
package com.fenrivel.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import com.fenrivel.AppTestBase;
import com.fenrivel.host.AppHost;
import com.fenrivel.utils.files.Manage;
import com.fenrivel.utils.notifications.FirebaseMessaging;
import com.fenrivel.utils.notifications.LaunchParameters;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class UITest extends AppTestBase {

    private UIActivity ui;

    @Before
    public void open() throws Exception {
        // These statics feed the page query as affiliateId=42 and forwardto=lobby, which the first
        // test asserts.
        FirebaseDynamicLinks.installLink = Uri.parse("https://links.localhost/?affiliateId=42");
        LaunchParameters.forwadto = "lobby";
        ui = openUI();
    }

    @Test
    public void servesTheContentAndLoadsItWithTheQuery() throws Exception {
        String url = host.pageUrl();
        // The query parameters must appear in exactly this order: device, appversion 1.6.32, an
        // empty releaseversion, a 32-hex-digit deviceId, a numeric t, devicePlatform, forwardto
        // and affiliateId. Any reordering fails the regex.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:8686/index\\.html\\?device=android&appversion=1\\.6\\.32&releaseversion=&deviceId=[0-9a-f]{32}&t=\\d+"
                + "&devicePlatform=android&forwardto=lobby&affiliateId=42"));
        // The locally served page must match stubs/content/index.html byte for byte.
        try (InputStream page = new URL(url).openStream()) {
            assertEquals(new String(Files.readAllBytes(new File("stubs/content/index.html").toPath()), StandardCharsets.UTF_8),
                    new String(page.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Back is consumed, so onKeyDown returns true, and the activity stays open.
        assertTrue(ui.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(ui.isFinishing());

        // After this close the local server must refuse connections; reaching fail() means it
        // still answered.
        host.close(0, false);
        try (InputStream page = new URL(url).openStream()) {
            fail("server still answers after destroy");
        } catch (java.io.IOException expected) {
        }

        // When the dynamic-link lookup throws, the relaunch must still produce a page URL. Only
        // its prefix is checked, and String.valueOf keeps a null URL from breaking the assertion
        // message.
        FirebaseDynamicLinks.failure = new IllegalStateException("Play services unavailable");
        host.launch(UIActivity.class, new Intent());
        runUntil(() -> host.pageUrl() != null);
        assertTrue(String.valueOf(host.pageUrl()), String.valueOf(host.pageUrl()).startsWith("http://127.0.0.1:8686/index.html?device=android"));
    }

    @Test
    public void pauseSchedulesOneNotificationPerDayAndResumeCancelsThemAndReloadsForwardto() throws Exception {
        // Putting the splash on top pauses UIActivity, which must leave three alarms scheduled.
        host.launch(InGameSplashActivity.class, nextActivity());
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());

        String firstUrl = host.pageUrl();
        // forwadto is changed before the splash is finished and closed. The resumed UIActivity
        // must then cancel every alarm, load a new URL carrying forwardto=tournaments, and leave
        // forwadto null.
        LaunchParameters.forwadto = "tournaments";
        host.stack.get(1).get().finish();
        host.close(1, true);
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(host.pageUrl().contains("&forwardto=tournaments&"));
        assertFalse(firstUrl.equals(host.pageUrl()));
        assertNull(LaunchParameters.forwadto);
    }

    @Test
    public void splashShowsAtStartAndHideFinishesItAfterTwoSeconds() throws Exception {
        // UIActivity starts the splash as soon as it opens.
        Intent splash = nextActivity();
        assertEquals(InGameSplashActivity.class.getName(), splash.getComponent().getClassName());
        InGameSplashActivity shown = host.launch(InGameSplashActivity.class, splash);

        // After hide, the splash must still be open at 1900 ms and be finishing by 2000 ms.
        // UIActivity's orientation must then be UNSPECIFIED.
        assertTrue(host.send("SplashScreen", "hide", "[]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(shown.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shown.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, ui.getRequestedOrientation());

        // show starts a new splash intent.
        assertTrue(host.send("SplashScreen", "show", "[]"));
        assertEquals(InGameSplashActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void notificationsArePostedAndLoadingCarriesTheirForwardto() throws Exception {
        // A message without as_local schedules no alarm.
        Map<String, String> data = new HashMap<>();
        data.put("forwardto", "shop");
        Robolectric.setupService(FirebaseMessaging.class).onMessageReceived(new RemoteMessage(data, "not local"));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        // With as_local set to "true" the message becomes an alarm. Firing it and idling the main
        // looper posts notification 1000, whose content text is the body passed to RemoteMessage.
        data.put("as_local", "true");
        Robolectric.setupService(FirebaseMessaging.class).onMessageReceived(new RemoteMessage(data, "Come back"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) ui.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(1000));
        assertEquals("Come back", shadowOf(shadowOf(notifications).getNotification(1000)).getContentText());

        // A null body still posts notification 1000, now with no content text.
        Robolectric.setupService(FirebaseMessaging.class).onMessageReceived(new RemoteMessage(data, null));
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(shadowOf(notifications).getNotification(1000)).getContentText());

        // forwadto is emptied first, so the assertion can pass only if creating LoadingActivity
        // sets it to shop, the forwardto of the messages above.
        LaunchParameters.forwadto = "";
        Robolectric.buildActivity(LoadingActivity.class).create();
        assertEquals("shop", LaunchParameters.forwadto);
    }
}
