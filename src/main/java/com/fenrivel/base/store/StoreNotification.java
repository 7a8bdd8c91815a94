/*
 * Routes one message from the page to the shared Store. It first gives Store.shared the context
 * and activity, then reads the first argument as a JSON object and switches on its action field.
 * An unknown action, or a message that can't be read, ends in an error on the callback context.
 */
package com.fenrivel.base.store;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hands the page's store message {action, ...} to Store.shared, binding the billing service first.
 */
public class StoreNotification {

    private final String TAG = "StoreNotification";

    public StoreNotification(JSONArray args, CallbackContext callbackContext, Context context, Activity activity) {
        // setup runs before any action is read, so each message binds Store.shared to the current
        // context and activity.
        Store.shared.setup(context, activity);
        try {
            JSONObject message = args.getJSONObject(0);
            switch (message.getString("action")) {
                case "initialize":
                    Store.shared.initialize(callbackContext);
                    break;
                case "getProducts":
                    Store.shared.getProducts(callbackContext);
                    break;
                case "buy":
                    // receiverUserId is optional here, while a missing productId throws and is
                    // reported as an invalid message.
                    Store.shared.buy(message.getString("productId"), message.optString("receiverUserId"), callbackContext);
                    break;
                default:
                    callbackContext.error("Unknown store action");
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
            callbackContext.error("Invalid store message");
        }
    }
}
