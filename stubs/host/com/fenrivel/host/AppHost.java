// Stand-in for the Android device that runs the app (the host program is not rebuilt): under
// Robolectric it starts the launcher activity and does the host's part only. It builds each
// activity the app starts from the intent the app recorded, once the finishing ones are closed,
// pauses the one below and resumes it when the top one finishes, advances the clock, presses each
// alert's one button and picks an account on Google's sign-in screen as a user would, and hands
// page messages to the plugins as the page's cordova.exec would. It prints each screen, alert,
// invitation, other intent, download progress, loaded page and callback result.
// Start: mvn -q test -Dtest=AppHost [-Drelease=1.1.0] [-Dforwardto=lobby] [-Dlink=URL] [-Dmessages=FILE]
package com.fenrivel.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fenrivel.base.R;
import com.fenrivel.base.activities.CompanyLogoActivity;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.auth.api.Auth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** The activities on screen, the top one last. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every line the host printed. */
    public final List<String> log = new ArrayList<>();
    private final Map<String, Integer> alertsPressed = new HashMap<>();
    private final Set<ActivityController<? extends Activity>> paused = new HashSet<>();
    private AlertDialog lastAlert;
    private int lastProgress = -1;
    private int invitationsLogged;
    private String pageShown;
    private boolean stopped;
    private PlayStore playStore;

    @Test
    public void start() throws Exception {
        GameServer server = new GameServer(new File("stubs/content"));
        server.releaseVersion = System.getProperty("release", "1.1.0");
        if (System.getProperty("link") != null) {
            FirebaseDynamicLinks.installLink = Uri.parse(System.getProperty("link"));
            AppInvite.installInvitation = Uri.parse(System.getProperty("link"));
        }
        server.start();
        storage(2_000_000);
        playStore = new PlayStore(RuntimeEnvironment.getApplication());
        playStore.install();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            if (System.getProperty("forwardto") != null) {
                launcher.putExtra("forwardto", System.getProperty("forwardto"));
            }
            launch(CompanyLogoActivity.class, launcher);
            runUntil(60000, () -> pageUrl() != null);
            if (pageUrl() != null) {
                showPage();
                runUntil(3000, () -> false);
                if (System.getProperty("messages") != null) {
                    for (String line : Files.readAllLines(new File(System.getProperty("messages")).toPath())) {
                        if (!line.trim().isEmpty() && !line.startsWith("#")) {
                            String[] parts = line.trim().split("\\s+", 3);
                            send(parts[0], parts[1], parts.length > 2 ? parts[2] : "[]");
                            runUntil(3000, () -> false);
                            showPage();
                        }
                    }
                }
            }
        } finally {
            closeAll();
            server.stop();
        }
    }

    /** Prints the page the web view loaded, when it is a new one, and what the local web server answers for it. */
    private void showPage() throws Exception {
        String url = pageUrl();
        if (url != null && !url.equals(pageShown)) {
            pageShown = url;
            print("page: " + pageShown);
            try (InputStream page = new URL(pageShown).openStream()) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                print("served: " + html.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
            }
        }
    }

    /** The device's free space on its data partition, in 4 KiB blocks, of 4,000,000. */
    public static void storage(int freeBlocks) {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, freeBlocks, freeBlocks);
    }

    public void print(String line) {
        log.add(line);
        System.out.println(line);
    }

    public <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        if (!stack.isEmpty() && paused.add(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).pause().stop();
        }
        printInvitations();
        print("screen: " + activityClass.getSimpleName());
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent);
        stack.add(controller);
        controller.setup();
        return controller.get();
    }

    /** Prints the deep links that GoogleInvite logged since the last call: before the screen that follows them. */
    private void printInvitations() {
        List<ShadowLog.LogItem> invitations = ShadowLog.getLogsForTag("GoogleInvite");
        for (; invitationsLogged < invitations.size(); invitationsLogged++) {
            print("invitation: " + invitations.get(invitationsLogged).msg);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Hands a page message to the plugin; returns what execute answered. */
    public boolean send(String service, String action, String args) throws Exception {
        View webView = webView();
        CordovaPlugin plugin = ((CordovaWebViewEngine.EngineView) webView).getCordovaWebView().getPluginManager().getPlugin(service);
        final String name = service + "." + action;
        CallbackContext callback = new CallbackContext(name, ((CordovaWebViewEngine.EngineView) webView).getCordovaWebView()) {
            @Override
            public void sendPluginResult(PluginResult result) {
                print("callback " + name + ": " + (result.getStatus() == PluginResult.Status.OK.ordinal() ? "ok " : "error ") + result.getMessage());
            }
        };
        print("message: " + service + " " + action + " " + args);
        boolean handled = plugin.execute(action, new JSONArray(args), callback);
        print("returned " + name + ": " + handled);
        return handled;
    }

    /** The Cordova web view of the activity that hosts one, or null. */
    public View webView() {
        for (ActivityController<? extends Activity> controller : stack) {
            View view = controller.get().findViewById(100);
            if (view instanceof WebView) {
                return view;
            }
        }
        return null;
    }

    /** The URL the web view loaded, or null. */
    public String pageUrl() {
        View webView = webView();
        return webView == null ? null : shadowOf((WebView) webView).getLastLoadedUrl();
    }

    /** Lets the app run, the clock going on in 100 ms steps, until the condition holds or time is up. */
    public void runUntil(long millis, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long waited = 0; waited < millis && !stopped && !condition.getAsBoolean(); waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            step();
        }
    }

    private void step() {
        if (!stack.isEmpty()) {
            ProgressBar progress = top().findViewById(R.id.progressBar);
            if (progress != null && progress.getVisibility() == View.VISIBLE && progress.getProgress() != lastProgress) {
                lastProgress = progress.getProgress();
                print("download: " + lastProgress + "%");
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                close(i, true);
            }
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            if (PlayStore.ACTION_PURCHASE.equals(next.getAction())) {
                print("purchase screen: " + next.getStringExtra("sku") + ", left without paying");
                shadowOf((Activity) webView().getContext()).receiveResult(next, Activity.RESULT_CANCELED, playStore.cancelPurchase());
            } else if (Auth.SignInApi.ACTION_SIGN_IN.equals(next.getAction())) {
                print("sign-in screen: account picked");
                shadowOf((Activity) webView().getContext()).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("idToken", "id-token-" + UUID.randomUUID()));
            } else if (component != null && component.getClassName().startsWith("com.fenrivel.")) {
                try {
                    launch(Class.forName(component.getClassName()).asSubclass(Activity.class), next);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                print("intent: " + next.getAction() + " " + (next.getData() != null ? next.getData() : next.getExtras()));
            }
        }
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            if (alert != lastAlert && alert.isShowing()) {
                lastAlert = alert;
                String title = String.valueOf(shadowOf(alert).getTitle());
                print("alert: " + title + " | " + shadowOf(alert).getMessage() + " [" + alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
                int pressed = alertsPressed.merge(title, 1, Integer::sum);
                if (pressed > 1) {
                    print("alert shown again: the host stops here");
                    stopped = true;
                } else {
                    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                }
            }
        }
    }

    /** Closes every activity, the top one first, as the process ends. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            close(stack.size() - 1, false);
        }
    }

    public void close(int index, boolean resumeBelow) {
        boolean wasTop = index == stack.size() - 1;
        ActivityController<? extends Activity> controller = stack.remove(index);
        if (!paused.remove(controller)) {
            controller.pause().stop();
        }
        controller.destroy();
        print("closed: " + controller.get().getClass().getSimpleName());
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (wasTop && resumeBelow && below != null && !below.get().isFinishing() && paused.remove(below)) {
            below.restart().resume();
        }
    }
}
