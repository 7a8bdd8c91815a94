/*
 * Builds notifications, schedules their display with AlarmManager, and shows them when the alarm
 * fires. scheduleNotification packs the built Notification, its id and any extras into a broadcast
 * intent aimed at this receiver, then sets an alarm for it. onReceive posts the notification and
 * keeps the intent in the static NotificationIntent for other code to read. The notification id
 * doubles as the PendingIntent request code, which lets cancelNotification rebuild a matching
 * PendingIntent and cancel the alarm.
 */
package com.fenrivel.utils.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.fenrivel.base.R;

import java.util.Iterator;
import java.util.Map;

public class NotificationPublisher extends BroadcastReceiver {

    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";
    /**
     * Null until the first alarm has been received in this process.
     */
    public static Intent NotificationIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = intent.getParcelableExtra(NOTIFICATION);

        // Defaults to 0 when the intent carries no id.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);

        notificationManager.notify(id, notification);
        // keep the last received intent
        NotificationIntent = intent;
    }

    // this function gets triggered from anywhere in the code that needs to schedule a notification
    public static void scheduleNotification(int notificationID, String title, String message, long delayInMiliseconds,
                                            Context context, Class nextActivity, Map<String, String> extras,
                                            boolean sound, String bigImage) {

        // enable mutli-lines
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);

        // build notification
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setTicker(title)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS | Notification.FLAG_AUTO_CANCEL);

        // enable multi-lines
        mBuilder.setStyle(bigText);

        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        // this line will define the next activity when notification is clicked
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationID,
                new Intent(context, nextActivity),
                PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(contentIntent);

        // set extra values on the broadcast intent
        if (extras != null) {
            // Each value is copied as a string and then removed from the caller's map, so the map
            // ends up empty and must allow removal. A null key or value throws
            // NullPointerException.
            Iterator it = extras.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                notificationIntent.putExtra(pair.getKey().toString(), pair.getValue().toString());
                it.remove(); // avoids a ConcurrentModificationException
            }
        }

        notificationIntent.putExtra(NOTIFICATION_ID, notificationID);
        notificationIntent.putExtra(NOTIFICATION, mBuilder.build());

        // An existing PendingIntent with this id and target is reused and its extras replaced, so
        // scheduling an id again replaces the earlier alarm rather than adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // schedule the broadcast that will display the notification after the delay
        long futureInMillis = SystemClock.elapsedRealtime() + delayInMiliseconds;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    public static void cancelNotification(int notificationID, Context context) {
        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        // PendingIntent matching ignores extras, so this bare intent with the same id finds the
        // one created by scheduleNotification.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        try {
            alarmManager.cancel(pendingIntent);
            Log.i("LNotification", "Notification canceled id: " + notificationID);
        } catch (Exception e) {
            Log.e("LNotification", "Failed to cancel notification" + e.getMessage());
        }
    }
}
