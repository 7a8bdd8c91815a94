/*
 * A Cordova plugin that turns action strings sent from the web layer through cordova exec into
 * native work: opening links, quitting, restarting, local notifications, login and logout,
 * leaderboard reports, store purchases, Google sign-in and banner ads. It shares state with the
 * rest of the app through the singletons CurrentUser.shared, ApiConfig.shared and
 * GoogleConnect.shared. The local notification id 100 must match between the case that schedules
 * it and the logout case that cancels it. Each recognized action returns true, and an unknown
 * action falls through to false.
 */
package com.fenrivel.base.plugins;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.fenrivel.base.R;
import com.fenrivel.base.activities.LoadingActivity;
import com.fenrivel.base.activities.UIActivity;
import com.fenrivel.base.models.CurrentUser;
import com.fenrivel.base.requests.ApiConfig;
import com.fenrivel.base.store.StoreNotification;
import com.fenrivel.utils.analytics.Analytics;
import com.fenrivel.utils.files.StringModification;
import com.fenrivel.utils.helpers.Alert;
import com.fenrivel.utils.notifications.NotificationPublisher;
import com.fenrivel.utils.notifications.PushNotificationManagement;
import com.fenrivel.utils.social.GoogleConnect;
import com.fenrivel.utils.social.Share;

import java.util.HashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Communication with WebView via @cordova.require('cordova/exec')
 */
public class Messages extends CordovaPlugin{
    /**
     * Shared by the delayed quitApp call and by the confirm button of the update alert, so both
     * paths finish the activity and then end the process.
     */
    private Runnable quit = new Runnable(){
        @Override
        public void run() {
            cordova.getActivity().finish();
            // System.exit ends the whole process, so nothing queued after this runs.
            System.exit(0);
        }
    };

    /**
     * Only the base class setup runs here.
     */
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView){
        super.initialize(cordova, webView);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException{
        // Every case below returns true; only an action string not listed here reaches the final
        // return false, so Cordova reports it as not handled.
        switch (action) {
            // CHECK if webview is loaded
            case "cordovaLoaded":
                // Returning true with no callback only confirms the action exists; the web side
                // gets neither success nor error.
                return true;

            // OPEN external URL in device browser
            case "openExternalUrl": {
                // args[0] must be the URL string; if it is missing, getString throws
                // JSONException, which propagates out of execute.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(args.getString(0)));
                cordova.getActivity().startActivity(browserIntent);
                callbackContext.success();
                Analytics.trackFirebaseEvent("opened_external_url", null);
                return true;
            }

            // QUIT game
            case "quit": {
                Log.d("AppClose", "quit message");
                // The activity is finished and success is sent at once, but the process exits only
                // after the 3000 ms delay that quitApp sets.
                cordova.getActivity().finish();
                callbackContext.success();
                Analytics.trackFirebaseEvent("closed_the_application", null);
                quitApp();
                return true;
            }

            case "checkVersion": {
                // The alert's confirm button runs quit, and no callback is sent to the web side.
                Alert.show(cordova.getActivity().getResources().getString(R.string.alert_title_NewAppUpdate), cordova.getActivity().getResources().getString(R.string.alert_message_NewWebContentUpdate), cordova.getActivity().getResources().getString(R.string.alert_button_Confirm), quit, cordova.getActivity() );
                return true;
            }

            // RATE button
            case "rate":
                // The Play Store app is tried first through the market scheme; if no activity
                // handles it, ActivityNotFoundException falls back to the web listing.
                try {
                    cordova.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenrivel.vipbackgammon")));
                } catch (ActivityNotFoundException anfe) {
                    cordova.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.fenrivel.vipbackgammon")));
                }
                callbackContext.success();
                Analytics.trackFirebaseEvent("user_about_to_rate", null);
                return true;

            // RESTART button
            case "restart":
                System.out.println("Recieved notification. Restarting...");
                // Restarting means opening LoadingActivity and then finishing this activity, so
                // the app reloads from its loading screen.
                Intent loadingView = new Intent(cordova.getActivity(), LoadingActivity.class);
                cordova.getActivity().startActivity(loadingView);
                cordova.getActivity().finish();
                callbackContext.success();
                return true;

            case "localNotification": {
                Log.d("ARGS", args.toString());
                String notificationTitle = cordova.getActivity().getResources().getString(R.string.app_name);
                // Expected args: [0] the delay as a long, [1] the escaped message text, and [2] a
                // target stored under the "forwardto" extra.
                long notificationLaunchAfter = args.getLong(0);
                // Every slash is removed after unescaping, for example "see/you" becomes "seeyou".
                String notificationContent = StringModification.unescape(args.getString(1)).replace("/", "");
                HashMap<String, String> extras = new HashMap<>();
                extras.put("forwardto", args.getString(2));

                // Id 100 is the same id that the logout case cancels, so the two must stay equal.
                NotificationPublisher.scheduleNotification(100, notificationTitle, notificationContent, notificationLaunchAfter, cordova.getActivity(), LoadingActivity.class, extras, true, null);
                return true;
            }
            // LOGOUT user
            case "logout":
                Log.d("Logout", "User logged out");
                // The user singleton and the Google session are cleared, then the pending local
                // notification with id 100 is cancelled.
                CurrentUser.shared.logout();
                GoogleConnect.shared.logout();
                NotificationPublisher.cancelNotification(100, cordova.getActivity()); // 100 - Id of local notification used
                Analytics.trackFirebaseEvent("user_log_out", null);
                return true;

            // NATIVE share and invite
            case "nativeInvite":
                Log.d("CordovaMessage", "Trigger native share/invite dialog");
                // native_invite_text is a format string, and String.format fills its placeholder
                // with the current username.
                String content = (String) cordova.getActivity().getResources().getText(R.string.native_invite_text);
                Share.content( String.format(content, CurrentUser.shared.username), cordova.getActivity() );
                Analytics.trackFirebaseEvent("user_used_nativeInvite", null);
                return true;

            // Recieve current experience AND level
            case "userExperienceUpdate":
                Log.d("CordovaMessage", "Information for GooglePlay Game Services: ");

                // Both values arrive as strings inside args[0], for example "1500" becomes 1500;
                // non-numeric text makes parseInt throw NumberFormatException.
                CurrentUser.shared.experience = Integer.parseInt(args.getJSONObject(0).getString("experience"));
                CurrentUser.shared.level = Integer.parseInt(args.getJSONObject(0).getString("level"));

                String leaderboardID = cordova.getActivity().getResources().getString(R.string.ScoreLeaderboard);
                // Experience goes to the score leaderboard, and level goes to achievements named
                // with the "level" prefix.
                UIActivity.googleGames.reportToLeaderboard( leaderboardID, CurrentUser.shared.experience);
                UIActivity.googleGames.reportAchievementWithPrefix( "level", CurrentUser.shared.level);
                Analytics.trackFirebaseEvent("user_experience_updated", null);
                return true;

            // LOGIN or UPDATE userData sent from webview
            case "user":
                String token = null;
                String apiURL = null;

                JSONObject userData = null;

                // Each key is read in its own try, so a missing key skips only its own step; a
                // message holding only "userData" still updates the user without touching the API
                // URL or the login.
                try{ apiURL = args.getJSONObject(0).getString("api"); }catch (Exception ex) { Log.d("CordovaMessage", "Failed to get api url"); }
                if(apiURL != null) {
                    // The URL is stored before any login work, and BaseRequest reads it when a
                    // request is constructed, so requests built after this use the new base.
                    ApiConfig.shared.setApiURL(cordova.getActivity().getApplicationContext(), apiURL);
                }

                try{ token = args.getJSONObject(0).getString("token"); }catch (Exception ex) { Log.d("CordovaMessage", ex.getLocalizedMessage()); }
                // "token" exists in recieved message
                if(token != null) {
                    // Login runs only when "token" is present; a message without it leaves the
                    // current login state unchanged.
                    CurrentUser.shared.login(token); // Token for server side request
                    new PushNotificationManagement(cordova.getActivity().getApplicationContext()).setPushToken(); // Send the push token to server
                    Analytics.trackFirebaseEvent("user_log_in", null);
                }

                try{ userData = args.getJSONObject(0).getJSONObject("userData"); }catch (Exception ex) { Log.d("CordovaMessage", ex.getLocalizedMessage()); }
                // "userData" exists in recieved message
                if(userData != null) {
                    CurrentUser.shared.updateUser(userData); // Update logged user inside "CurrentUser class"
                }
                return true;

            // WebView tries to purchase an item from the store
            case "store":
                // The callbackContext is handed to StoreNotification, so it, not this method,
                // answers the web side.
                new StoreNotification(args, callbackContext, cordova.getActivity().getApplicationContext(), cordova.getActivity());

                return true;

            // GOOGLE Sign in
            case "google":

                String googleAction = null;

                try{ googleAction = args.getJSONObject(0).getString("action"); }catch (Exception ex) { Log.d("CordovaMessage", ex.getLocalizedMessage()); }

                // WebView tries to login via google
                if(googleAction != null) {
                    // The callbackContext is passed on, so GoogleConnect answers the web side; the
                    // event is tracked whenever any action value arrived.
                    GoogleConnect.shared.processAction(googleAction, callbackContext); // Start Google sign in
                    Analytics.trackFirebaseEvent("user_google_log_in", null);
                 }
                return true;

            // AdMob BANNER actions via postMessage
            case "banner":

                try {
                    String adMobBannerAction = args.getJSONObject(0).getString("action");
                    Boolean vipUser = Boolean.valueOf(args.getJSONObject(0).getString("vip"));

                    // The banner changes only when the host activity is a UIActivity, and any
                    // action other than "show" or "hide" is ignored.
                    if (cordova.getActivity() instanceof UIActivity) {
                        if (adMobBannerAction.equals("show")) {
                            ((UIActivity) cordova.getActivity()).loadAdmobBanner();
                            Log.d("Messages", "Show banner");
                        } else if (adMobBannerAction.equals("hide")) {
                            ((UIActivity) cordova.getActivity()).unloadAdmobBanner();
                            Log.d("Messages", "Hide banner");
                        }
                    }
                } catch( Exception ex ){
                    // Any failure, such as a missing "action" or "vip" key, is only logged, and
                    // the case still returns true.
                    Log.d("CordovaMessage", ex.getLocalizedMessage());
                }
                return true;
        }

        Log.d("Messages", "Can't process message!");
        return false;
    }

    /**
     * Function gives diven delay before quiting
     *  - so that webview is at last regained function control
     */
    private void quitApp(){
        Handler delayHandler = new Handler();
        // The 3000 ms delay posts quit after execute has already returned.
        delayHandler.postDelayed(quit, 3000); // 3s delay ensures that the WebView gets control back
    }
}
