/*
 * Base for Robolectric tests that resets every shared singleton and clears static launch and
 * remote config state before each test. After each test it closes the hosted activities and any
 * started server. Helpers install the files from stubs/content and launch LoadingActivity or
 * UIActivity through AppHost. Others pump the main looper until a condition holds, press the
 * showing alert, or read the next started activity.
 */
package com.fenrivel;

import com.fenrivel.base.models.CurrentUser;
import com.fenrivel.base.requests.ApiConfig;
import com.fenrivel.base.store.Store;
import com.fenrivel.utils.notifications.LaunchParameters;
import com.fenrivel.utils.notifications.NotificationPublisher;
import com.fenrivel.utils.social.GoogleConnect;
import com.fenrivel.utils.social.GoogleInvitesClient;
import com.fenrivel.utils.social.Wizzo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fenrivel.base.activities.LoadingActivity;
import com.fenrivel.base.activities.UIActivity;
import com.fenrivel.host.AppHost;
import com.fenrivel.host.GameServer;
import com.fenrivel.utils.files.Manage;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Each test starts as a fresh app process: the app's process-wide singletons and statics anew.
 */
public abstract class AppTestBase {

    protected final AppHost host = new AppHost();
    protected GameServer server;
    /**
     * The test application's alarm service.
     */
    protected final AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);

    @Before
    public void freshProcess() {
        // Each assignment discards whatever state a previous test may have left in that static.
        GoogleInvitesClient.shared = new GoogleInvitesClient();
        GoogleConnect.shared = new GoogleConnect();
        Store.shared = new Store();
        CurrentUser.shared = new CurrentUser();
        ApiConfig.shared = new ApiConfig();
        Wizzo.sharedInstance = new Wizzo();
        LaunchParameters.forwadto = "";
        LaunchParameters.affiliateId = "";
        NotificationPublisher.NotificationIntent = null;
        FirebaseRemoteConfig.serverValues.clear();
    }

    /** Installs the placeholder content and opens the web host as LoadingActivity does, once its page loaded. */
    protected UIActivity openUI() throws Exception {
        File www = new File(new Manage(RuntimeEnvironment.getApplication()).getWebContentPath());
        // The js folder must exist before loader.js is copied into it; Files.copy throws if the
        // target already exists, so this needs a fresh files folder.
        new File(www, "js").mkdirs();
        Files.copy(new File("stubs/content/index.html").toPath(), new File(www, "index.html").toPath());
        Files.copy(new File("stubs/content/js/loader.js").toPath(), new File(www, "js/loader.js").toPath());
        UIActivity ui = host.launch(UIActivity.class, new Intent());
        // Returns once the host reports a loaded page URL, or when runUntil gives up.
        runUntil(() -> host.pageUrl() != null);
        return ui;
    }

    /** Starts at LoadingActivity, as the app does after its logo, against the running server stand-in, and opens the web host it starts. */
    protected UIActivity startFromLoading() {
        AppHost.storage(2_000_000);
        LoadingActivity loading = host.launch(LoadingActivity.class, new Intent());
        // LoadingActivity finishes as it hands off; its start intent is then read back with
        // nextActivity and launched here.
        runUntil(loading::isFinishing);
        UIActivity ui = host.launch(UIActivity.class, nextActivity());
        runUntil(() -> host.pageUrl() != null);
        return ui;
    }

    protected void startServer() throws Exception {
        server = new GameServer(new File("stubs/content"));
        server.start();
    }

    @After
    public void closeActivities() {
        host.closeAll();
        // server is set only when the test called startServer.
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the main loop and the background tasks run until the condition holds (at most 10 s). */
    public static void runUntil(BooleanSupplier condition) {
        // Runs at most 500 rounds of 10 ms looper time plus 20 ms of real sleep, which lets
        // background AsyncTask threads progress; it doesn't throw when the condition never holds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The alert on screen, or null. */
    public static AlertDialog alert() {
        // Only the latest dialog is checked, and only when it is an AlertDialog still showing.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    public static void press(AlertDialog alert) {
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextActivity() {
        // Pops the next activity start recorded on the application, or null when there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
