package com.fenrivel.base.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.fenrivel.base.BuildConfig;
import com.fenrivel.base.R;
import com.fenrivel.base.contants.Event;
import com.fenrivel.base.requests.RequestCodes;
import com.fenrivel.base.store.Store;
import com.fenrivel.base.webview.WebviewManagement;
import com.fenrivel.utils.ads.AdMob;
import com.fenrivel.utils.ads.AdMobBanner;
import com.fenrivel.utils.ads.AdMobInterstitial;
import com.fenrivel.utils.ads.ChartboostManagement;
import com.fenrivel.utils.ads.IDFA;
import com.fenrivel.utils.analytics.Analytics;
import com.fenrivel.utils.device.KeyboardManagement;
import com.fenrivel.utils.device.ScreenManagement;
import com.fenrivel.utils.device.UserPrefs;
import com.fenrivel.utils.files.Manage;
import com.fenrivel.utils.helpers.UriParse;
import com.fenrivel.utils.notifications.FirebaseMessaging;
import com.fenrivel.utils.notifications.LaunchParameters;
import com.fenrivel.utils.notifications.NotificationManagement;
import com.fenrivel.utils.remote.FirebaseDynamicParameter;
import com.fenrivel.utils.remote.FirebaseRemoteConfiguration;
import com.fenrivel.utils.remote.FirebaseRemoteKey;
import com.fenrivel.utils.social.GoogleConnect;
import com.fenrivel.utils.social.GoogleGames;
import com.fenrivel.utils.social.Wizzo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.perf.metrics.AppStartTrace;

import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.net.URL;
import java.util.Map;

import org.apache.cordova.CordovaActivity;

public class UIActivity extends CordovaActivity {

    /**
     * Advertising id with hyphens removed, or empty when the lookup result cannot be used; it
     * stays null until the advertising id callback runs.
     */
    public String AdvertID;
    /**
     * Last address passed to loadUrl. Java keeps field and type names apart, so the deep-link
     * handler still builds a java.net.URL despite this field's name.
     */
    public String URL;
    /**
     * Static, so it is shared by every instance: each onCreate replaces it and onDestroy stops it.
     */
    public static SimpleWebServer server;
    /**
     * Parsed from R.string.port; it stays 0 if parsing throws, because the exception is caught and
     * the activity carries on.
     */
    private int port;
    /**
     * True from onCreate until the end of the first onResume, so that resume does not reload the
     * content a second time.
     */
    private boolean isLaunching = false;
    private KeyboardManagement keyboardManagement;
    private ScreenManagement screenManagement;
    private NotificationManagement notificationManagement;
    private WebviewManagement webviewManagement;
    private ChartboostManagement chartboostManagement;
    private AdMob admob;
    private AdMobBanner adMobBanner;
    private AdMobInterstitial adMobInterstitial;
    private FirebaseRemoteConfiguration firebaseRemoteConfiguration;
    /**
     * Chooses, in onResume and onConfigurationChanged, between reloading the banner and only
     * resizing the web view. It is changed only on the UI thread.
     */
    private Boolean admobBannerEnabled = false;
    public static GoogleGames googleGames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.fenrivel.base.activities.UIActivity");
        super.onCreate(savedInstanceState);
        Analytics.trackFirebaseEvent(Event.WebScreen, null);
        // A failure to parse the port, create the server or start it is only printed, and the web
        // view still loads the localhost address later.
        try {
            final Manage management = new Manage(this);
            port = Integer.parseInt(this.getResources().getString(R.string.port));
            server = new SimpleWebServer("127.0.0.1", port, new File(management.getWebContentPath()), false);
            if (!server.isAlive()) {
                server.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        googleGames = new GoogleGames(this);
        googleGames.setup();
        googleGames.connect();
        GoogleConnect.shared.setup(this);
        GoogleConnect.shared.connect();
        keyboardManagement = new KeyboardManagement(this);
        chartboostManagement = new ChartboostManagement(this);
        chartboostManagement.setup();
        notificationManagement = new NotificationManagement(this);
        screenManagement = new ScreenManagement(this);
        screenManagement.stayAwake();
        screenManagement.getFocus();
        FirebaseMessaging.mContext = this;
        FirebaseMessaging.mClass = LoadingActivity.class;
        webviewManagement = new WebviewManagement(this);
      
        // Set before onXWalkReady so the first onResume, which follows onCreate, skips the forward
        // reload.
        isLaunching = true;
        onXWalkReady();
    }


    /**
     * super.init creates appView, so it must run before the banner is built from
     * appView.getView().
     */
    public void onXWalkReady() {
        super.init();
        // The response is cast to String and its hyphens are stripped: "ab-cd-12" becomes
        // "abcd12". A null or non-String response throws, and the catch sets an empty id. Either
        // way loadWebContent runs, so content loads once per lookup.
        final IDFA idfa = new IDFA(getApplicationContext()) {
            @Override
            public void onResponseReceived(Object o) {
                try {
                    AdvertID = ((String) o).replace("-", "");
                } catch (Exception e) {
                    e.printStackTrace();
                    AdvertID = "";
                }
                loadWebContent();
            }
        };
        admob = new AdMob(this);
        adMobBanner = new AdMobBanner(this, appView.getView());
        adMobInterstitial = new AdMobInterstitial(this);
        firebaseRemoteConfiguration = new FirebaseRemoteConfiguration(this);
        // Runs alongside the deep-link lookup and affects only the ad settings, never the content
        // load.
        fetchFirebaseRemoteConfiguration();
        //support for deeplink
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData data) {
                        // data is null when the launch intent carries no dynamic link; then only
                        // the id lookup runs.
                        if (data != null) {
                            try {
                                UriParse uriParse = new UriParse();
                                URL deepLinkUrl = new URL(data.getLink().toString());
                                // Map.get returns null for a link without that parameter, so the
                                // affiliate id becomes null. A parse exception is logged and
                                // leaves the previous value.
                                Map<String, String> params = uriParse.splitQuery(deepLinkUrl);
                                LaunchParameters.affiliateId = params.get(FirebaseDynamicParameter.affiliateId);
                            } catch (Exception e) {
                                Log.d(TAG, e.toString());
                            }
                        }
                        // the advertising id lookup loads the web content when it completes
                        idfa.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // without the link, the advertising id lookup still loads the web content
                        idfa.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
    }

    private void loadWebContent() {
        //set the webview to the content
        URL = "http://127.0.0.1:" + port + "/index.html" + getUrlParams();
        Log.d("URL", this.URL);
        loadUrl(this.URL);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        this.appView.getView().setBackgroundColor(Color.BLACK);
        screenManagement.setNavigationBarListener();
    }

    /**
     * Values are concatenated as they are, so a null field appears as the text null. The t
     * parameter holds the current milliseconds, which makes each address different.
     */
    public String getUrlParams() {
        UserPrefs userPrefs = new UserPrefs(this);
        return "?device="+getResources().getString(R.string.platformID)+"&appversion="+BuildConfig.VERSION_NAME+"&releaseversion="+userPrefs.getCurrentVersion()+"&deviceId=" + AdvertID + "&t=" + System.currentTimeMillis() + "&devicePlatform=" + getResources().getString(R.string.devicePlatform) + "&forwardto=" + LaunchParameters.forwadto + "&affiliateId=" + LaunchParameters.affiliateId;
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.fenrivel.base.activities.UIActivity");
        super.onStart();
        // Guards against a web view that was never created.
        if (this.appView != null) {
            this.appView.handleStart();
        }
        chartboostManagement.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.appView != null) {
            this.appView.handleStop();
        }
        chartboostManagement.stop();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.fenrivel.base.activities.UIActivity");
        super.onResume();
        if (this.appView != null) {
            this.appView.handleResume(true);
            this.webviewManagement.resize(this.appView.getView(), 0, false, true);
        }
        screenManagement.fullScreen();
        notificationManagement.cancelLocalNotifications();
        chartboostManagement.resume();
        Wizzo.sharedInstance.resume();
        // Only after the first launch, and only when a forward target is set. loadWebContent reads
        // forwadto into the query before it is cleared, and the clearing keeps later resumes from
        // reloading.
        if (!isLaunching && LaunchParameters.forwadto != null && !LaunchParameters.forwadto.isEmpty()) {
            loadWebContent();
            LaunchParameters.forwadto = null;
        }
        if (admobBannerEnabled) adMobBanner.load();
        // Cleared at the end of the first resume, so every later resume may reload.
        isLaunching = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.appView != null) this.appView.handlePause(true);
        // Local notifications are scheduled while paused and cancelled again in onResume.
        notificationManagement.setLocalNotifications();
        keyboardManagement.hideKeyboard();
        chartboostManagement.pause();
        Wizzo.sharedInstance.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both calls share one try, so an exception while stopping the server skips handleDestroy.
        try {
            server.stop();
            this.appView.handleDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        chartboostManagement.destroy();
        Store.shared.destroyConnection();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the system does not close the activity; every
        // other key goes to Cordova.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is checked on its own: 1001 goes to Store and the sign-in code goes to
        // GoogleConnect.
        if (requestCode == 1001) {
            Store.shared.onActivityResult(resultCode, data);
        }
        //handle social
        if (requestCode == RequestCodes.GP_SIGN_IN) {
            GoogleConnect.shared.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a rotation or other configuration change, either the banner reloads or the web
        // view is resized.
        if (admobBannerEnabled) adMobBanner.load();
        else webviewManagement.resize(this.appView.getView(), 0, false, true);
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. The flag set here makes later
     * resumes and configuration changes reload the banner.
     */
    public void loadAdmobBanner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adMobBanner.load();
                admobBannerEnabled = true;
            }
        });

    }

    /**
     * Also shows the interstitial when the banner is removed, and clears the flag so resumes only
     * resize the web view.
     */
    public void unloadAdmobBanner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adMobBanner.unload();
                adMobInterstitial.show();
                admobBannerEnabled = false;
            }
        });

    }

    private void fetchFirebaseRemoteConfiguration() {
        // A cache expiration of zero seconds means cached values are not reused, so every launch
        // fetches again. On failure nothing is set and the ad objects keep their values.
        Task<Void> task = firebaseRemoteConfiguration.mFirebaseRemoteConfig.fetch(0);
        task.addOnSuccessListener(this, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Fetched values take effect only after activation, so it must come before the
                // four reads that copy the unit ids and enabled flags into the banner and
                // interstitial. The interstitial is then preloaded.
                firebaseRemoteConfiguration.mFirebaseRemoteConfig.activateFetched();
                adMobBanner.enabled = firebaseRemoteConfiguration.mFirebaseRemoteConfig.getBoolean(FirebaseRemoteKey.admobBannerEnabled);
                adMobBanner.unitId = firebaseRemoteConfiguration.mFirebaseRemoteConfig.getString(FirebaseRemoteKey.admobBannerId);
                adMobInterstitial.enabled = firebaseRemoteConfiguration.mFirebaseRemoteConfig.getBoolean(FirebaseRemoteKey.admobInterstitialEnabled);
                adMobInterstitial.unitId = firebaseRemoteConfiguration.mFirebaseRemoteConfig.getString(FirebaseRemoteKey.admobInterstitialId);
                adMobInterstitial.load();
            }
        });
    }


}
