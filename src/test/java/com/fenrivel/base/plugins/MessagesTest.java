/*
 * Sends actions to the Messages plugin through host.send and checks their effects on UIActivity.
 * The actions cover external links, store rating, quitting, the version check, restart, local
 * notifications with logout, the native invite and an unknown action. open() calls nextActivity()
 * once to use up the intent started when the UI opens, so later calls see only intents that
 * messages start. Results are read from host.log, started intents, scheduled alarms and the main
 * looper's queue.
 */
package com.fenrivel.base.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import com.fenrivel.AppTestBase;
import com.fenrivel.base.R;
import com.fenrivel.base.activities.LoadingActivity;
import com.fenrivel.base.activities.UIActivity;
import com.fenrivel.base.models.CurrentUser;
import com.fenrivel.utils.notifications.NotificationPublisher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTestBase {

    private UIActivity ui;

    @Before
    public void open() throws Exception {
        ui = openUI();
        nextActivity();
    }

    private String lastLine() {
        return host.log.get(host.log.size() - 1);
    }

    @Test
    public void openExternalUrlAndRateOpenTheBrowserAndTheStore() throws Exception {
        // The OK callback is the second-to-last log line, so one more line is logged after it.
        assertTrue(host.send("Messages", "openExternalUrl", "[\"https://example.test/rules\"]"));
        assertEquals("callback Messages.openExternalUrl: ok \"OK\"", host.log.get(host.log.size() - 2));
        Intent browser = nextActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.test/rules", browser.getDataString());

        assertTrue(host.send("Messages", "rate", "[]"));
        assertEquals("market://details?id=com.fenrivel.vipbackgammon", nextActivity().getDataString());

        // checkActivities(true) makes startActivity throw when nothing resolves the intent. With
        // only a browser registered for the web store URL, rate must fall back to that URL.
        shadowOf(ui.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.fenrivel.vipbackgammon"));
        ResolveInfo browserApp = new ResolveInfo();
        browserApp.activityInfo = new android.content.pm.ActivityInfo();
        browserApp.activityInfo.packageName = "browser";
        browserApp.activityInfo.name = "Browser";
        shadowOf(ui.getPackageManager()).addResolveInfoForIntent(web, browserApp);
        assertTrue(host.send("Messages", "rate", "[]"));
        assertEquals(web.getDataString(), nextActivity().getDataString());
    }

    @Test
    public void quitFinishesAndExitsThreeSecondsLater() throws Exception {
        // quit finishes the activity at once and leaves a task on the main looper due exactly 3000
        // ms from now.
        assertTrue(host.send("Messages", "quit", "[]"));
        assertTrue(ui.isFinishing());
        assertEquals(SystemClock.uptimeMillis() + 3000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void checkVersionAlertsAndRestartOpensLoading() throws Exception {
        // checkVersion shows the web content update alert, with Confirm on its positive button.
        assertTrue(host.send("Messages", "checkVersion", "[]"));
        AlertDialog alert = alert();
        assertEquals(ui.getString(R.string.alert_title_NewAppUpdate), shadowOf(alert).getTitle().toString());
        assertEquals(ui.getString(R.string.alert_message_NewWebContentUpdate), shadowOf(alert).getMessage().toString());
        assertEquals(ui.getString(R.string.alert_button_Confirm), alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        // restart starts LoadingActivity and finishes UIActivity.
        assertTrue(host.send("Messages", "restart", "[]"));
        assertEquals(LoadingActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(ui.isFinishing());
    }

    @Test
    public void localNotificationIsScheduledAndLogoutCancelsIt() throws Exception {
        // A session token is set first so that logout has something to clear.
        CurrentUser.shared.login("token");
        // The arguments are the delay in ms, the JavaScript-escaped text and a forwardto. The
        // alarm fires at elapsedRealtime + 60000, and its broadcast carries forwardto,
        // notification id 100 and a notification. That notification's text is the decoded string
        // without the trailing slash, and its title is the app name.
        assertTrue(host.send("Messages", "localNotification", "[60000, \"Your%20table%20is%20ready%u0021/\", \"lobby\"]"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(SystemClock.elapsedRealtime() + 60000, alarm.getTriggerAtMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("lobby", broadcast.getStringExtra("forwardto"));
        assertEquals(100, broadcast.getIntExtra(NotificationPublisher.NOTIFICATION_ID, 0));
        Notification notification = broadcast.getParcelableExtra(NotificationPublisher.NOTIFICATION);
        assertEquals("Your table is ready!", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ui.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));

        // logout clears the token and every scheduled alarm.
        assertTrue(host.send("Messages", "logout", "[]"));
        assertNull(CurrentUser.shared.getToken());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void nativeInviteSharesTheTextWithTheUsername() throws Exception {
        // The user message stores the username that the invite text is formatted with; the share
        // intent arrives wrapped in a chooser.
        host.send("Messages", "user", "[{\"userData\": {\"username\": \"ana\"}}]");
        assertTrue(host.send("Messages", "nativeInvite", "[]"));
        Intent chooser = nextActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(String.format(ui.getString(R.string.native_invite_text), "ana"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownActionAnswersFalse() throws Exception {
        // host.send returns false for an action the plugin does not handle.
        assertFalse(host.send("Messages", "dance", "[]"));
    }
}
