/*
 * Drives LoadingActivity under Robolectric against the test server from AppTestBase. Each test
 * checks which alert the activity raises, or whether it moves on to UIActivity. The cases are an
 * offline start, an unreachable or incomplete configuration, a forced store update, bundled and
 * downloaded releases, cache erasing, a missing loader and low storage. start() runs before every
 * test: it starts the server, sets the host's storage figure and builds the Manage and UserPrefs
 * helpers that the assertions read. A test first sets server fields or installed content, then
 * calls load(), then reads the alert, the next started intent, the preferences and the web content
 * folder.
 */
package com.fenrivel.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;

import com.fenrivel.AppTestBase;
import com.fenrivel.base.BuildConfig;
import com.fenrivel.base.R;
import com.fenrivel.host.AppHost;
import com.fenrivel.utils.device.UserPrefs;
import com.fenrivel.utils.files.Manage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest extends AppTestBase {

    private Context context;
    private Manage files;
    private UserPrefs prefs;

    @Before
    public void start() throws Exception {
        startServer();
        // Every test begins with this storage figure; tooLittleSpaceShowsNotEnoughMemory lowers it
        // to 0 to get the NotEnoughMemory alert.
        AppHost.storage(2_000_000);
        context = RuntimeEnvironment.getApplication();
        files = new Manage(context);
        prefs = new UserPrefs(context);
    }

    /**
     * Returns only once one of the three checked outcomes has happened: an alert is showing, the
     * activity is finishing, or it has started another activity. Without this wait, assertions
     * could run while the loading work is still in progress.
     */
    private LoadingActivity load() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        runUntil(() -> alert() != null || loading.isFinishing() || shadowOf(loading).peekNextStartedActivity() != null);
        return loading;
    }

    /**
     * Fails if no alert is showing, then compares the alert's title and message with the given
     * string resources.
     */
    private void assertAlert(int title, int message) {
        AlertDialog alert = alert();
        assertNotNull("an alert", alert);
        assertEquals(context.getString(title), shadowOf(alert).getTitle().toString());
        assertEquals(context.getString(message), shadowOf(alert).getMessage().toString());
    }

    /**
     * Checks the end state of a successful load: UIActivity was started, the stored version equals
     * version, and the stored bundle version is this build's VERSION_NAME + "." + VERSION_CODE. It
     * also checks that js/loader.js and index.html both exist in the web content folder.
     * getNextStartedActivity removes the intent it returns, so this can be called only once per
     * started activity.
     */
    private void assertOpensUI(LoadingActivity loading, String version) {
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(UIActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(version, prefs.getCurrentVersion());
        assertEquals(BuildConfig.VERSION_NAME + "." + BuildConfig.VERSION_CODE, prefs.getCurrentBundleVersion());
        assertTrue(new File(files.getWebContentPath(), "js/loader.js").exists());
        assertTrue(new File(files.getWebContentPath(), "index.html").exists());
    }

    /** Content of the given version installed by this build, with a marker file beside it. */
    private File installed(String version, String bundleVersion) throws Exception {
        new File(files.getWebContentPath(), "js").mkdirs();
        new File(files.getWebContentPath(), "js/loader.js").createNewFile();
        File marker = new File(files.getWebContentPath(), "marker");
        marker.createNewFile();
        prefs.setCurrentVersion(version);
        prefs.setCurrentBundleVersion(bundleVersion);
        return marker;
    }

    @Test
    public void offlineShowsNoConnectionAndRetryChecksAgain() {
        // Keeps the real NetworkInfo so it can be restored before the retry; setting null makes
        // the shadow report that no network is active.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoadingActivity loading = load();
        assertAlert(R.string.alert_title_NoConnection, R.string.alert_message_NoConnection);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The same activity retries when its button is pressed; with the network back it goes on
        // to install the bundled release 1.0.0.
        press(alert());
        runUntil(() -> shadowOf(loading).peekNextStartedActivity() != null);
        assertOpensUI(loading, "1.0.0");
    }

    @Test
    public void unreachableOrIncompleteConfigurationShowsFailedToUpdate() {
        // A stopped server makes the configuration request fail outright.
        server.stop();
        load();
        assertAlert(R.string.alert_title_FailedToUpdateVersion, R.string.alert_message_FailedToUpdateVersion);

        // Clears the earlier alert so that alert() can only find the one raised by the second
        // load.
        ShadowAlertDialog.reset();
        // A configuration answer that lacks the store version must be handled like no answer at
        // all.
        server.storeVersion = null;
        load();
        assertAlert(R.string.alert_title_FailedToUpdateVersion, R.string.alert_message_FailedToUpdateVersion);
    }

    @Test
    public void newerStoreVersionForcesAppUpdate() throws Exception {
        // The store version is compared part by part as numbers, as RulesTest shows, so 1.6.100 is
        // above 1.6.32 because 100 > 32, although it sorts lower as text.
        installed("1.0.0", "1.6.32.5");
        server.storeVersion = "1.6.100";
        LoadingActivity loading = load();
        assertAlert(R.string.alert_title_NewAppUpdate, R.string.alert_message_NewAppUpdate);

        // Confirming erases the whole web content folder, finishes the activity and opens a market
        // URL for this package.
        press(alert());
        assertFalse(new File(files.getWebContentPath()).exists());
        assertTrue(loading.isFinishing());
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(loading).getNextStartedActivity().getDataString());
    }

    /**
     * With the server's defaults there is no alert, and the bundled content is installed as
     * release 1.0.0.
     */
    @Test
    public void sameReleaseAsBundleInstallsTheBundledContent() {
        LoadingActivity loading = load();
        assertNull(alert());
        assertOpensUI(loading, "1.0.0");
    }

    @Test
    public void newerReleaseIsDownloadedWithProgressAndInstalled() {
        // A release above the bundled 1.0.0 brings up a download prompt. Its title reuses
        // NewAppUpdate, and its message is the NewGameUpdate format filled with the zip size in
        // megabytes.
        server.releaseVersion = "1.1.0";
        LoadingActivity loading = load();
        AlertDialog update = alert();
        assertEquals(context.getString(R.string.alert_title_NewAppUpdate), shadowOf(update).getTitle().toString());
        // For example, a zip of 1,572,864 bytes gives 1572864 / 1024 / 1024 = 1.5.
        double megabytes = server.zipSize() / 1024.0 / 1024.0;
        assertEquals(String.format(context.getString(R.string.alert_message_NewGameUpdate), megabytes), shadowOf(update).getMessage().toString());

        final ProgressBar progressBar = loading.findViewById(R.id.progressBar);
        final List<Integer> progress = new ArrayList<>();
        press(update);
        // On each poll, records the bar's value only when it differs from the last recorded one,
        // so the list holds the sequence of changes; its last entry must be 100.
        runUntil(() -> {
            if (progress.isEmpty() || progress.get(progress.size() - 1) != progressBar.getProgress()) {
                progress.add(progressBar.getProgress());
            }
            return shadowOf(loading).peekNextStartedActivity() != null;
        });
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        assertOpensUI(loading, "1.1.0");
    }

    @Test
    public void cacheIsErasedForANewAppBuildAndForForceCleanWithANewerRelease() throws Exception {
        File marker = installed("1.0.0", "1.6.31.4");
        LoadingActivity loading = load();
        assertFalse(marker.exists());
        assertOpensUI(loading, "1.0.0");

        // Content from this build with a newer server release keeps the existing files while the
        // download is offered.
        marker = installed("1.0.0", "1.6.32.5");
        server.releaseVersion = "1.1.0";
        load();
        assertTrue("kept without forceClean", marker.exists());

        ShadowAlertDialog.reset();
        // forceClean on the server makes the same situation erase the folder, and the download
        // alert still appears.
        server.forceClean = true;
        load();
        assertFalse(marker.exists());
        assertNotNull(alert());
    }

    @Test
    public void missingLoaderErasesTheCacheAndShowsFailedToLoad() throws Exception {
        // Content recorded as installed but lacking its loader script is erased, the stored
        // version is reset to "", and FailedToLoad is shown.
        File marker = installed("1.0.0", "1.6.32.5");
        new File(files.getWebContentPath(), "js/loader.js").delete();
        load();
        assertAlert(R.string.alert_title_FailedToLoad, R.string.alert_message_FailedToLoad);
        assertFalse(marker.exists());
        assertEquals("", prefs.getCurrentVersion());
    }

    @Test
    public void tooLittleSpaceShowsNotEnoughMemory() {
        // With zero storage available, loading stops with the NotEnoughMemory alert.
        AppHost.storage(0);
        load();
        assertAlert(R.string.alert_title_NotEnoughMemory, R.string.alert_message_NotEnoughMemory);
    }
}
