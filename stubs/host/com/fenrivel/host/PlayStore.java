// Stand-in for the Play Store app's in-app billing service (API 3, "inapp" items), bound in this
// process for the intent com.android.vending.billing.InAppBillingService.BIND. Its purchase screen
// answers unpaid (canceled) unless a test's own call to completePurchase pays.
package com.fenrivel.host;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Shadows;

/**
 * Answers the app's billing calls from two fixed SKU prices and a map of owned, unconsumed
 * purchases. getBuyIntent records a purchase-screen intent, which AppHost or a test then resolves
 * with cancelPurchase or completePurchase, and consumePurchase removes the owned entry.
 * completePurchase needs a recorded screen first, because it reads that intent's extras.
 */
public class PlayStore extends IInAppBillingService.Stub {

    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_UNAVAILABLE = 4;
    private static final int ITEM_ALREADY_OWNED = 7;
    private static final int ITEM_NOT_OWNED = 8;

    private final Context context;
    /** SKU to its price in micros of USD. */
    private final Map<String, Long> prices = new LinkedHashMap<>();
    /** Purchase token to the purchase data of an owned, unconsumed item. */
    private final Map<String, String> owned = new LinkedHashMap<>();
    private Intent purchaseScreen;

    public PlayStore(Context context) {
        this.context = context;
        prices.put("coins_100", 990000L);
        prices.put("coins_500", 3990000L);
    }

    /** Lets the app bind this service as it binds the Play Store's. */
    public void install() {
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        Shadows.shadowOf((android.app.Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", "InAppBillingService"), this);
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        for (String sku : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            if (prices.containsKey(sku)) {
                long micros = prices.get(sku);
                details.add(json("productId", sku, "type", type, "price", String.format("$%.2f", micros / 1e6),
                        "price_currency_code", "USD", "price_amount_micros", String.valueOf(micros)));
            }
        }
        Bundle answer = response(OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        if (!prices.containsKey(sku)) {
            return response(ITEM_UNAVAILABLE);
        }
        for (String data : owned.values()) {
            if (sku.equals(productId(data))) {
                return response(ITEM_ALREADY_OWNED);
            }
        }
        purchaseScreen = new Intent(ACTION_PURCHASE).putExtra("sku", sku).putExtra("packageName", packageName)
                .putExtra("developerPayload", developerPayload);
        Bundle answer = response(OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchaseScreen, PendingIntent.FLAG_UPDATE_CURRENT));
        return answer;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>(owned.values());
        ArrayList<String> signatures = new ArrayList<>();
        for (String purchase : data) {
            skus.add(productId(purchase));
            signatures.add(sign(purchase));
        }
        Bundle answer = response(OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return owned.remove(purchaseToken) != null ? OK : ITEM_NOT_OWNED;
    }

    /** The purchase screen the app opened last, or null. */
    public Intent purchaseScreen() {
        return purchaseScreen;
    }

    /** The user leaves the purchase screen without paying: what the screen answers. */
    public Intent cancelPurchase() {
        purchaseScreen = null;
        return new Intent().putExtra("RESPONSE_CODE", USER_CANCELED);
    }

    /** The user pays on the purchase screen: the item is owned, and this is what the screen answers with RESULT_OK. */
    public Intent completePurchase() {
        String token = UUID.randomUUID().toString();
        String data = json("orderId", "GPA." + token.substring(0, 8), "packageName", purchaseScreen.getStringExtra("packageName"),
                "productId", purchaseScreen.getStringExtra("sku"), "purchaseTime", String.valueOf(System.currentTimeMillis()),
                "purchaseState", "0", "developerPayload", purchaseScreen.getStringExtra("developerPayload"), "purchaseToken", token);
        owned.put(token, data);
        purchaseScreen = null;
        return new Intent().putExtra("RESPONSE_CODE", OK).putExtra("INAPP_PURCHASE_DATA", data)
                .putExtra("INAPP_DATA_SIGNATURE", sign(data));
    }

    /** The result code the purchase screen answers with for that data. */
    public static int resultCode(Intent data) {
        return data.getIntExtra("RESPONSE_CODE", USER_CANCELED) == OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    private static String productId(String purchaseData) {
        try {
            return new JSONObject(purchaseData).getString("productId");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(String data) {
        // Play signs purchase data with the developer's RSA key and sends the signature in Base64.
        // This stub returns the hex hash code of the string instead, which no RSA check accepts.
        return Integer.toHexString(data.hashCode());
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    private static String json(String... pairs) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                object.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
