/*
 * Wraps one Google sign-in client behind a shared instance and reports the outcome of a sign-in to
 * a Cordova callback. setup builds the client once from a context that must be an Activity;
 * connect and disconnect then manage its connection. processAction stores the callback and, only
 * when the client is set up and connected, dispatches "login", which opens the sign-in screen with
 * request code GP_SIGN_IN. The host activity passes that result to onActivityResult, which answers
 * the stored callback with the token or an error.
 */
package com.fenrivel.utils.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenrivel.base.R;
import com.fenrivel.base.requests.RequestCodes;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;

public class GoogleConnect {

    /**
     * Single instance shared by every caller, so the context, client and pending callback persist
     * between calls.
     */
    public static GoogleConnect shared = new GoogleConnect();

    //Context
    private Context mContext;
    private Activity mActivity;

    private CallbackContext mCallbackContext;

    //Logging tag
    private final String TAG = "GoogleConnect";
    /**
     * Set once by setup and never cleared, so later setup calls keep the first context and client.
     */
    private Boolean GoogleClientInitialized = false;

    private GoogleApiClient mGoogleApiClient;

    public void setup(Context ctx) {
        if (!GoogleClientInitialized) {
            mContext = ctx;
            // The cast throws ClassCastException when ctx is not an Activity; the activity is
            // needed later to launch the sign-in screen.
            mActivity = (Activity)mContext;

            // Asking for an ID token for the client id in google_web_client_id is what lets
            // onActivityResult read getIdToken from the signed-in account.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(mContext.getString(R.string.google_web_client_id))
                    .build();

            mGoogleApiClient = new GoogleApiClient.Builder(mContext).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

            GoogleClientInitialized = true;
            Log.d(TAG, "Initialized successfully.");
        } else {
            Log.d(TAG, "Already initialized.");
        }
    }

    public void connect() {
        if (GoogleClientInitialized) {
            // Calling connect only when neither connected nor connecting avoids starting a second
            // attempt while one is in progress.
            if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting() && mGoogleApiClient != null) {
                mGoogleApiClient.connect();
            } else {
                Log.d(TAG, "Connecting or already connected");
            }
        } else {
            Log.d(TAG, "Not initialized. Call 'setup' before using this method");
        }
    }

    public void disconnect() {
        if (GoogleClientInitialized) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
                Log.d(TAG, "Disconnecting...");
            } else {
                Log.d(TAG, "Can't disconnect. User not connected!");
            }
        } else {
            Log.d(TAG, "Not initialized. Call 'setup' before using this method");
        }
    }

    public void processAction (String action, CallbackContext ctx) {
        // Stored before any check so that even the error replies go to this callback, and
        // onActivityResult later answers the same one; each new action replaces it.
        mCallbackContext = ctx;

        if (GoogleClientInitialized) {
            if (mGoogleApiClient.isConnected()) {
                switch (action)
                {
                    case "login":
                        login();
                        break;

                    default:
                        mCallbackContext.error("Unknown Google action");
                        Log.d(TAG, "Unknown Google action");
                        break;
                }
            } else {
                mCallbackContext.error("Google Play Services not connected");
            }
        } else {
            mCallbackContext.error("Google Play Services not initialized");
            Log.d(TAG, "Not initialized. Call 'setup' before using this method");
        }
    }

    /**
     * Rechecks state because it is public; its error branch relies on mCallbackContext having been
     * set by an earlier processAction.
     */
    public void login () {
        if (GoogleClientInitialized && mGoogleApiClient.isConnected()) {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            // The host activity must pass the matching result on to onActivityResult here.
            mActivity.startActivityForResult(signInIntent, RequestCodes.GP_SIGN_IN);
        } else {
            mCallbackContext.error("Connection with GoogleSignInApi not established yet");
            Log.d(TAG, "Not initialized or not connected yet.");
        }
    }

    public void logout () {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient);
    }

    /**
     * resultCode is not consulted. Success is judged from the sign-in result alone, which is null
     * when the screen was left without result data.
     */
    public void onActivityResult (int resultCode, Intent data) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result != null && result.isSuccess()) {
            // Signed in successfully, return the ID token.
            GoogleSignInAccount acct = result.getSignInAccount();
            try {
                JSONObject tokenObj = new JSONObject();
                // Also reached when acct is null, since the resulting exception is caught below;
                // success replies with a string such as {"token":"<id token>"}.
                tokenObj.put("token", acct.getIdToken());

                mCallbackContext.success(tokenObj.toString());
            } catch (Exception e) {
                Log.d(TAG, "Failed to get token");
                mCallbackContext.error("Failed to get google token");
            }

        } else {
            mCallbackContext.error("Failed to get google account");
            Log.d(TAG, "Failed to get Google account");
        }
    }
}
