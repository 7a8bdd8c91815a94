/*
 * Schedules and cancels the app's local reminder notifications from three parallel resource
 * arrays: messages, forward extras and delays in days. For each distinct day value,
 * setLocalNotifications picks a random message configured for that day. It schedules that message
 * through NotificationPublisher, using the array index as the notification id.
 * cancelLocalNotifications cancels every id from 0 up to the message count, which covers each id
 * scheduling can use.
 */
package com.fenrivel.utils.notifications;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fenrivel.base.R;
import com.fenrivel.base.activities.LoadingActivity;
import com.fenrivel.utils.helpers.TimeConverter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class NotificationManagement {

    private Context mContext;
    private Activity mActivity;

    public NotificationManagement(Context ctx) {
        this.mContext = ctx;
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        mActivity = (Activity) mContext;
    }

    public void setLocalNotifications() {
        try {
            String[] notificationMessages = mContext.getResources().getStringArray(R.array.notification_messages);
            String[] notificationExtras = mContext.getResources().getStringArray(R.array.notification_extras);
            // All three arrays are read with the same index, so they must have the same length.
            int[] notificationDays = mContext.getResources().getIntArray(R.array.notification_days);

            // create a unique list of days without duplicates
            Set<Integer> uniqueDaysSet = new HashSet<>();
            for (int i = 0; i < notificationDays.length; i++)
                uniqueDaysSet.add(notificationDays[i]);

            // convert set to array so it can be indexed
            Object[] uniqueDays = uniqueDaysSet.toArray();

            // get random index from array
            int notificationIndex = new Random().nextInt(notificationMessages.length);

            // iterate through all unique values of days
            for (int count = 0; count < uniqueDays.length; count++) {
                // find random index that corresponds to the days array
                while (notificationDays[notificationIndex] != (int) uniqueDays[count]) {
                    notificationIndex = new Random().nextInt(notificationMessages.length);
                }

                String notificationTitle = mContext.getString(R.string.app_name);
                String notificationGameParam = mContext.getString(R.string.notification_game_parameter);
                // Message strings can use the app name and the game parameter as the first and
                // second format arguments.
                String notificationMessage = String.format(notificationMessages[notificationIndex], notificationTitle, notificationGameParam);
                String notification_extra = notificationExtras[notificationIndex];
                // convert days to milliseconds from current time
                long notificationDelay = TimeConverter.daysToMilliseconds(notificationDays[notificationIndex]);

                // set extras before using them in scheduleNotification call
                HashMap<String, String> extras = new HashMap<>();
                extras.put(mContext.getString(R.string.notification_forward_parameter), notification_extra);

                // set notification
                NotificationPublisher.scheduleNotification(notificationIndex, notificationTitle, notificationMessage,
                        notificationDelay, mContext, LoadingActivity.class, extras, true, null);
                Log.d("LNotification", "Notification scheduled! Index: " + notificationIndex);
            }

        } catch (Exception e) {
            Log.d("LNotification", "Failed to schedule notification: " + e.getMessage());
        }
    }

    public void cancelLocalNotifications() {
        String[] notificationMessages = mContext.getResources().getStringArray(R.array.notification_messages);

        for (int i = 0; i < notificationMessages.length; i++)
            NotificationPublisher.cancelNotification(i, mContext);
    }
}
