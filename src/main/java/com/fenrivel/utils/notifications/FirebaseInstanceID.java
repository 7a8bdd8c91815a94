/*
 * Reacts to Firebase token refreshes by handing the new token to PushNotificationManagement, which
 * sends it to the server. Also offers a static getter that reads the current token afresh on each
 * call.
 */
package com.fenrivel.utils.notifications;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseInstanceID extends FirebaseInstanceIdService {
    private static String firebaseToken;

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        Log.d("Firebase", "Token Refreshed");
        PushNotificationManagement pushNotificationManagement = new PushNotificationManagement(getApplicationContext());
        pushNotificationManagement.setPushToken();
    }

    public static String getToken() {
        firebaseToken = FirebaseInstanceId.getInstance().getToken();
        return firebaseToken;
    }
}
