/*
 * Holds one shared app-invite client. setup builds it once with caller-supplied connection
 * callbacks and failure listener, so connection outcomes go to those listeners rather than to this
 * class. connect and disconnect do nothing until setup has run.
 */
package com.fenrivel.utils.social;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleInvitesClient {

    public static GoogleInvitesClient shared = new GoogleInvitesClient();

    //Logging tag
    private final String TAG = "GoogleInvitesClient";
    /**
     * Never reset, so a second setup call with other listeners keeps the first client and its
     * listeners.
     */
    private Boolean GoogleClientInitialized = false;

    private GoogleApiClient mGoogleApiClient;

    public void setup(Context contextHandler, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        if (!GoogleClientInitialized) {
            mGoogleApiClient = new GoogleApiClient.Builder(contextHandler)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(onConnectionFailedListener)
                    .addApi(AppInvite.API).build();

            GoogleClientInitialized = true;

            Log.d(TAG, "Initialized successfully.");
        } else {
            Log.d(TAG, "Already initialized.");
        }
    }

    public void connect() {
        if (mGoogleApiClient != null) {
            // No connected-state check is made here, unlike the other wrappers; repeat calls go
            // straight to the client.
            mGoogleApiClient.connect();
        }
    }

    public void disconnect() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    public GoogleApiClient getClient() {
        return mGoogleApiClient;
    }
}
