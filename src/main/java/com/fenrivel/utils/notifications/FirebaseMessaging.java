/*
 * Turns incoming Firebase messages marked "as_local" into a local notification, posted through
 * NotificationPublisher with no delay. This only happens once other code has set the static
 * mContext and mClass, the activity opened on tap.
 */
package com.fenrivel.utils.notifications;

import android.content.Context;

import com.fenrivel.base.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

public class FirebaseMessaging extends FirebaseMessagingService {
    public static Class mClass;
    public static Context mContext;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Boolean.valueOf yields true only for "true" in any letter case, so a missing key gives
        // false.
        Boolean asLocal = Boolean.valueOf(remoteMessage.getData().get("as_local"));

        if (asLocal && mContext != null && mClass != null) {
            // Because the id is fixed, each such message replaces the previous one instead of
            // adding another.
            int id = 1000;
            HashMap<String, String> extras = new HashMap<>();
            String forwardto = remoteMessage.getData().get("forwardto");
            String image = remoteMessage.getData().get("image");

            // A data-only message has no notification, so only the title is shown.
            String body = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;

            if (forwardto != null)
                extras.put(mContext.getString(R.string.notification_forward_parameter), forwardto);

            NotificationPublisher.scheduleNotification(id, mContext.getString(R.string.app_name), body, 0, mContext, mClass, extras, true, image);
        }
    }
}
