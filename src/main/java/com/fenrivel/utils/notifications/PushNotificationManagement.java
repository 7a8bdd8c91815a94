/*
 * Sends the device's current Firebase push token to the server as a "pushToken" query parameter
 * through UpdatePushTokenRequest, and logs the outcome. FirebaseInstanceID calls this whenever the
 * token refreshes.
 */
package com.fenrivel.utils.notifications;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.fenrivel.base.requests.IRequest;
import com.fenrivel.base.requests.push.UpdatePushTokenRequest;
import com.google.firebase.iid.FirebaseInstanceId;

public class PushNotificationManagement {

    private Context mContext;
    private final String TAG = "PushNotification";

    public PushNotificationManagement(Context ctx) {
        this.mContext = ctx;
    }

    public void setPushToken() {
        // get firebase token for this device
        String firebasePushToken = FirebaseInstanceId.getInstance().getToken();

        // getToken returns null until a token exists. In that case nothing is sent, and the
        // refresh callback runs this again once a token is issued.
        if (firebasePushToken != null && mContext != null) {
            // include the push token in the parameters used by request
            Uri.Builder params = new Uri.Builder();
            params.appendQueryParameter("pushToken", firebasePushToken);

            // create the callback to process results from the request
            IRequest callback = new IRequest() {
                @Override
                public void callback(Integer responseCode, String output, Exception e) {
                    if (e == null) {
                        if (responseCode == 200)
                            Log.d(TAG, "Push token updated successfully");
                        else
                            Log.d(TAG, "Push token failed to update");
                    } else
                        Log.d(TAG, "Error while updating push token: " + e.toString());
                }
            };

            // create the request
            new UpdatePushTokenRequest(callback, mContext, params).execute();
        }
    }
}
