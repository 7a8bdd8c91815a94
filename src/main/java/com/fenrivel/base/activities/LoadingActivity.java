/*
 * Runs the startup pipeline: it checks connectivity, downloads a remote JSON configuration, sends
 * the user to the store if the app itself is out of date, decides whether cached web content must
 * be erased, and fills the web content folder from the packaged bundle or from a downloaded zip
 * before opening UIActivity. Each step runs asynchronously, and the Downloader and Decompress
 * callbacks chain into the next private method. Every failure ends in an Alert whose button runs
 * one of the Runnable fields: restartProcess starts over from the internet check, initiateDownload
 * fetches the zip, and gotoStore opens the store listing. The steps share remoteConfiguration,
 * filePaths and userPreferences, which store the current content version and the
 * "VERSION_NAME.VERSION_CODE" string of the build that last loaded successfully.
 */
package com.fenrivel.base.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.fenrivel.base.BuildConfig;
import com.fenrivel.base.R;
import com.fenrivel.base.contants.Event;
import com.fenrivel.base.interfaces.IDownloadable;
import com.fenrivel.base.interfaces.IUnzippable;
import com.fenrivel.base.models.Configuration;
import com.fenrivel.base.requests.ApiConfig;
import com.fenrivel.utils.analytics.Analytics;
import com.fenrivel.utils.device.Reflection;
import com.fenrivel.utils.device.ScreenManagement;
import com.fenrivel.utils.device.Stats;
import com.fenrivel.utils.device.UserPrefs;
import com.fenrivel.utils.files.Decompress;
import com.fenrivel.utils.files.Manage;
import com.fenrivel.utils.helpers.Alert;
import com.fenrivel.utils.helpers.BundleVersionCompare;
import com.fenrivel.utils.helpers.JSON;
import com.fenrivel.utils.internet.Downloader;
import com.fenrivel.utils.internet.Reachability;
import com.fenrivel.utils.notifications.LaunchParameters;
import com.fenrivel.utils.notifications.NotificationPublisher;
import com.fenrivel.utils.social.Wizzo;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class LoadingActivity extends Activity {

    private final String TAG = "LoadingActivity";

    /**
     * Read from a string resource in onCreate, before checkInternetConnection uses it.
     */
    private String configurationURL;

    Manage filePaths;
    UserPrefs userPreferences;

    private ProgressBar progressBar;
    private ScreenManagement screenManagement;

    /**
     * Filled in place by json.isValid in processRemoteConfiguration; later steps read
     * storeVersion, releaseVersion, forceClean, wwwSize, zipSize and zipURL from it.
     */
    Configuration remoteConfiguration = new Configuration();

    JSON json = new JSON();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.fenrivel.base.activities.LoadingActivity");
        super.onCreate(savedInstanceState);

        // Analytics is initialised before the first tracked event on the next lines.
        Analytics.init(this.getApplicationContext());
        ApiConfig.shared.setApiURL(this.getApplicationContext(), null);
        Analytics.trackFirebaseEvent(Event.LoadingScreen, null);

        // The proxy is applied only when the http.proxyHost property is non-empty and the SDK is
        // newer than JELLY_BEAN_MR2; any exception is only printed, so loading goes on without it.
        try {
            String proxyHost = System.getProperty("http.proxyHost");
            Reflection reflection = new Reflection();
            if (proxyHost != null && !proxyHost.isEmpty() && Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                reflection.setKKProxy(this.getApplicationContext());
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        screenManagement = new ScreenManagement(this);
        screenManagement.stayAwake();

        try {
            // If reading the extra throws, for example because NotificationIntent is null, the
            // assignment is skipped and forwadto keeps the value set earlier, such as the one from
            // CompanyLogoActivity.
            LaunchParameters.forwadto = NotificationPublisher.NotificationIntent.getStringExtra("forwardto");
            Log.d(TAG, "FORWARDING: " + LaunchParameters.forwadto);
        } catch (Exception e) {
            Log.d(TAG, "RUN WITHOUT FORWARDING");
        }
        setContentView(R.layout.loading_layout);

        getWindow().setWindowAnimations(0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        try {
            progressBar = (ProgressBar) findViewById(R.id.progressBar);
            // The bar stays hidden until a zip download starts.
            progressBar.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Log.d(TAG, e.getLocalizedMessage());
        }

        filePaths = new Manage(this.getApplicationContext());
        userPreferences = new UserPrefs(this);

        configurationURL = getResources().getString(R.string.JSONConfigURL);
         Wizzo.sharedInstance.setup(this);
        checkInternetConnection();
    }

    @Override
    public void onBackPressed() { }

    @Override
    protected void onResume()
    {
        AppStartTrace.setLauncherActivityOnResumeTime("com.fenrivel.base.activities.LoadingActivity");
        super.onResume();
        screenManagement.fullScreen();
    }

    /**
     * Clearing the stored current version together with the web content folder leaves both
     * consistent, so later checks treat the content as absent.
     */
    private void eraseCache() {
        try {
            userPreferences.removeCurrentVersion();
            filePaths.deleteDirectory(new File(filePaths.getWebContentPath()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown for configuration download errors, an invalid configuration, zip download errors and
     * unzip errors; Retry restarts from the internet check.
     */
    private void updateFailedAlert() {
        Analytics.trackFirebaseEvent(Event.update_failed, null);
        try {
            String title = getResources().getString(R.string.alert_title_FailedToUpdateVersion);
            String message = getResources().getString(R.string.alert_message_FailedToUpdateVersion);
            String button = getResources().getString(R.string.alert_button_Retry);

            Alert.show(title, message, button, restartProcess, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point of the pipeline, run both from onCreate and from every Retry button through
     * restartProcess.
     */
    private void checkInternetConnection() {
        if (Reachability.isInternetAvailable(this.getApplicationContext())) {
            Log.d(TAG, "Internet is available");
            downloadRemoteConfiguration();
        } else {
            Log.d(TAG, "Internet is not available");
            Analytics.trackFirebaseEvent(Event.internet_unavailable, null);
            String title = getResources().getString(R.string.alert_title_NoConnection);
            String message = getResources().getString(R.string.alert_message_NoConnection);
            String button = getResources().getString(R.string.alert_button_Retry);
            Alert.show(title, message, button, restartProcess, this);
        }
    }

    private void downloadRemoteConfiguration() {
        Analytics.trackFirebaseEvent(Event.configuration_download_started, null);
        // The configuration is written to filePaths.getConfig(); progress is ignored here, and a
        // download error stops the pipeline at the failure alert.
        new Downloader(new IDownloadable() {
            @Override
            public void progressUpdate(int progress, long dataWritten, long fileLength) { }

            @Override
            public void progressComplete(boolean error) {
                if (error) {
                    updateFailedAlert();
                } else {
                    Log.d(TAG, "Parsing remote configuration");
                    Analytics.trackFirebaseEvent(Event.configuration_download_completed, null);
                    processRemoteConfiguration();
                }
            }
        }).downloadFileAsync(configurationURL, filePaths.getConfig());
    }

    private void processRemoteConfiguration(){
        Analytics.trackFirebaseEvent(Event.configuration_processing, null);
        JSONObject remoteConfigurationObject = json.createJSONObject(filePaths.getConfig());
        // isValid both checks the parsed object and copies its values into remoteConfiguration, so
        // nothing below runs on a rejected configuration.
        if(json.isValid(remoteConfigurationObject, remoteConfiguration)) {
            Log.d(TAG, "VALID REMOTE CONFIGURATION");
            // When shouldUpdateBundle is true for the remote storeVersion against this build's
            // VERSION_NAME, the only button leads to gotoStore, and the pipeline does not
            // continue.
            if (BundleVersionCompare.shouldUpdateBundle(remoteConfiguration.storeVersion, BuildConfig.VERSION_NAME)) {
                Analytics.trackFirebaseEvent(Event.force_update_alert, null);
                String ttl = getResources().getString(R.string.alert_title_NewAppUpdate);
                String msg = getResources().getString(R.string.alert_message_NewAppUpdate);
                String btn = getResources().getString(R.string.alert_button_Update);
                Alert.show(ttl, msg, btn, gotoStore, this);
            } else {
                if (!userPreferences.getCurrentBundleVersion().equals("")) {
                    if (!userPreferences.getCurrentBundleVersion().equals(BuildConfig.VERSION_NAME + "." + BuildConfig.VERSION_CODE)) {
                        eraseCache();
                    }
                } else {
                    eraseCache();
                }
                // A remote forceClean flag adds another erase, but only when the stored content
                // version needs updating according to shouldUpdate.
                if (remoteConfiguration.forceClean) {
                    if (remoteConfiguration.shouldUpdate(userPreferences.getCurrentVersion())) {
                        eraseCache();
                    }
                }

                // Space for both sizes is required at once; zipSize is in bytes, as its conversion
                // to MB later shows.
                long availableDataSize = remoteConfiguration.wwwSize + remoteConfiguration.zipSize;
                if (!Stats.isSpaceAvailable(availableDataSize)) {
                    Analytics.trackFirebaseEvent(Event.device_low_memory_alert, null);
                    String ttl = getResources().getString(R.string.alert_title_NotEnoughMemory);
                    String msg = getResources().getString(R.string.alert_message_NotEnoughMemory);
                    String btn = getResources().getString(R.string.alert_button_Retry);
                    Alert.show(ttl, msg, btn, restartProcess, this);
                } else {
                    // An existing folder is compared with the stored version; a missing one first
                    // tries the copy packaged with the app.
                    if (filePaths.fileExistsAtPath(filePaths.getWebContentPath())) {
                        Log.d(TAG, "Web content is in cache");
                        compareWithCurrentVersion();
                    } else {
                        Log.d(TAG, "Web content not in cache");
                        compareWithBundleVersion();
                    }
                }
            }
        }
        else {
            updateFailedAlert();
        }
    }

    private void compareWithCurrentVersion(){
        Log.d(TAG, "REMOTE VERSION: " +remoteConfiguration.releaseVersion);
        Log.d(TAG, "BUNDLE VERSION: " + userPreferences.getCurrentVersion());
        // When an update is needed, the user must agree to download; the size is shown in MB, so a
        // zipSize of 5242880 shows as 5.0.
        if (remoteConfiguration.shouldUpdate(userPreferences.getCurrentVersion())) {
            Analytics.trackFirebaseEvent(Event.additional_data_alert, null);
            double zipSize =  remoteConfiguration.zipSize / 1024.0 / 1024.0;
            String title =  getResources().getString(R.string.alert_title_NewAppUpdate);
            String message = String.format(getResources().getString(R.string.alert_message_NewGameUpdate), zipSize);
            String button = getResources().getString(R.string.alert_button_Download);
            Alert.show(title, message, button, initiateDownload, this);
        } else {
            checkForMissingContent();
        }
    }

    /**
     * Uses the web content packaged with the app when its configuration has the same
     * releaseVersion as the remote one, so no download is needed. Any mismatch, invalid packaged
     * configuration, IOException or unzip error falls back to compareWithCurrentVersion, which
     * offers the download when needed.
     */
    private void compareWithBundleVersion() {
        final Configuration bundleConfiguration = new Configuration();
        try
        {
            JSONObject bundleConfigurationObject = json.createJSONObject(filePaths.getBundleConfigStream());
            if(json.isValid(bundleConfigurationObject, bundleConfiguration)) {
                Log.d(TAG, "VALID BUNDLE CONFIGURATION");
                if(remoteConfiguration.releaseVersion.equals(bundleConfiguration.releaseVersion)) {
                    Log.d(TAG, "EQUAL CONFIGURATIONS");
                    // This passes the packaged stream and no file, whereas unzipDownloadedVersion
                    // passes a file and no stream.
                    new Decompress(null, filePaths.getBundleWebContentStream(), filePaths.getWebContentPath(), new IUnzippable() {
                        @Override
                        public void unzipCallback(boolean error) {
                            if (!error) {
                                // The version is recorded only after unzipping succeeds.
                                userPreferences.setCurrentVersion(bundleConfiguration.releaseVersion);
                                checkForMissingContent();
                            } else {
                                compareWithCurrentVersion();
                            }
                        }
                    });
                } else {
                    compareWithCurrentVersion();
                }
            } else {
                Log.d(TAG, "INVALID BUNDLE CONFIGURATION");
                compareWithCurrentVersion();
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            compareWithCurrentVersion();
        }
    }

    private void initiateDownload() {
        Analytics.trackFirebaseEvent(Event.webcontent_download_started, null);
        progressBar.setVisibility(View.VISIBLE);
        // Erasing first removes old content and the stored version, so an interrupted download or
        // unzip leaves no version that claims to be complete.
        eraseCache();
        new Downloader(new IDownloadable() {
            @Override
            public void progressUpdate(int progress, long dataWritten, long fileLength) {
                progressBar.setProgress(progress);
            }

            @Override
            public void progressComplete(boolean error) {
                if (!error) {
                    progressBar.setVisibility(View.VISIBLE);
                    unzipDownloadedVersion();
                } else {
                    updateFailedAlert();
                }
            }
        }).downloadFileAsync(remoteConfiguration.zipURL, filePaths.getWebContent());
    }

    private void unzipDownloadedVersion() {
        Analytics.trackFirebaseEvent(Event.webcontent_unzip_started, null);
        try {
            new Decompress(filePaths.getWebContent(), null, filePaths.getWebContentPath(), new IUnzippable() {
                @Override
                public void unzipCallback(boolean error) {
                    if (!error) {
                        Analytics.trackFirebaseEvent(Event.webcontent_unzip_completed, null);
                        // The remote releaseVersion becomes the current version only once the zip
                        // is fully extracted.
                        userPreferences.setCurrentVersion(remoteConfiguration.releaseVersion);
                        checkForMissingContent();
                    } else {
                        updateFailedAlert();
                    }
                }
            });
        } catch (Exception e) {
            Analytics.trackFirebaseEvent(Event.webcontent_unzip_failed, null);
            updateFailedAlert();
        }
    }

    /**
     * The presence of js/loader.js under the web content folder is taken as proof that the content
     * is usable; without it the cache is erased and the user can retry.
     */
    public void checkForMissingContent() {
        String currentPath = filePaths.getWebContentPath();
        if (!filePaths.fileExistsAtPath(currentPath + "/js/loader.js")) {
            eraseCache();
            String title = getResources().getString(R.string.alert_title_FailedToLoad);
            String message = getResources().getString(R.string.alert_message_FailedToLoad);
            String button = getResources().getString(R.string.alert_button_Retry);
            Alert.show(title, message, button, restartProcess, this);
        } else {
            proceed();
        }
    }

    public void proceed() {
        Analytics.trackFirebaseEvent(Event.webview_loading_started, null);
         // Stores this build's string so that on the next launch the check in
         // processRemoteConfiguration keeps the cache.
         userPreferences.setCurrentBundleVersion(BuildConfig.VERSION_NAME + "." + BuildConfig.VERSION_CODE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(LoadingActivity.this, UIActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                LoadingActivity.this.startActivity(mainIntent);
                overridePendingTransition(0, 0);
                LoadingActivity.this.finish();
            }
        });
    }

    /**
     * Button action for Retry alerts; it restarts the whole pipeline rather than only the failed
     * step.
     */
    public Runnable restartProcess = new Runnable() {
        @Override
        public void run() {
            checkInternetConnection();
        }
    };

    /**
     * This field shares its name with the initiateDownload method; Java keeps fields and methods
     * apart, and the field is what the download alert runs.
     */
    public Runnable initiateDownload = new Runnable() {
        @Override
        public void run() {
            initiateDownload();
        }
    };

    public Runnable gotoStore = new Runnable() {
        @Override
        public void run() {

            // Cached web content is deleted before leaving, so the updated app starts from a clean
            // folder.
            filePaths.deleteDirectory(new File(filePaths.getWebContentPath()));

            LoadingActivity.this.finish();
            try {
                // Opens the store app's listing for this package; if no activity handles the
                // market scheme, it falls back to the web listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
    };

    @Override
    protected  void onStart(){
        AppStartTrace.setLauncherActivityOnStartTime("com.fenrivel.base.activities.LoadingActivity");
        super.onStart();
    }
}
