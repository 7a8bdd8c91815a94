/*
 * Holds static trackers for Firebase Analytics and Kochava and forwards events to them once init
 * has set them up. Each tracker is set up in its own try block, so a failure in one leaves the
 * other working, and repeat init calls skip a tracker already set up. Events sent before init, or
 * to a tracker that failed to start, are dropped without logging.
 */
package com.fenrivel.utils.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fenrivel.base.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.kochava.android.tracker.Feature;

import java.util.HashMap;

public class Analytics {

    private static FirebaseAnalytics firebaseTracker;
    private static Feature kochavaTracker;
    private static Boolean kochavaIsInitialized = false;
    private static Boolean firebaseIsInitialized = false;

    public static void init(Context context){
        try {
            //fireBase
            if(!firebaseIsInitialized) {
                firebaseTracker = FirebaseAnalytics.getInstance(context);
                firebaseIsInitialized = true;
                // Only logs whether an instance token exists, not the token itself.
                Log.d("Firebase", "Token: " + (FirebaseInstanceId.getInstance().getToken() != null ? "available" : "none"));
                Log.d("Firebase", "Initialized");
            }
        } catch (Exception e) {
            Log.d("Firebase", "Failed to init");
        }
        try {
            //Kochava
            if(!kochavaIsInitialized) {
                String KochavaGUID = context.getResources().getString(R.string.KochavaGUID);

                // An empty GUID resource leaves Kochava off without error; a later init call will
                // try again.
                if(!KochavaGUID.isEmpty()) {
                    kochavaTracker = new Feature(context, KochavaGUID);
                    kochavaTracker.startSession();
                    kochavaIsInitialized = true;

                    Log.d("Kochava", "Initialized");
                }
            }
        } catch (Exception e) {
            Log.d("Kochava", "Failed to init: "+ e.toString());
        }
    }

    public static void trackFirebaseEvent(String event, Bundle params){
        try {
            if(firebaseIsInitialized) {
                // logEvent is always given a bundle, empty when the caller passed none.
                if(params == null) {
                    params = new Bundle();
                }
                firebaseTracker.logEvent(event, params);
                Log.d("Firebase", "Logged event: " + event);
            }
        } catch (Exception e) {
            Log.d("Firebase", "Failed to track event" + e.toString());
        }
    }

    public static void trackKochavaEvent(String eventName, String eventValue, HashMap<String, String> receiptObj) {
        try {
            if (kochavaIsInitialized) {
                // A receipt map routes the event through eventWithReceipt; without one a plain
                // name-value event is sent.
                if (receiptObj != null) {
                    kochavaTracker.eventWithReceipt(eventName, eventValue, receiptObj);
                }else {
                    kochavaTracker.event(eventName,eventValue);
                }
                Log.d("Kochava", "Tracked event: " + eventName + " ---- " + eventValue);
            }
        } catch (Exception e) {
            Log.d("Kochava", "Failed to track event" + e.toString());
        }
    }
}
