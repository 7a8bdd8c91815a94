/*
 * Runs the store action of the Messages plugin against the fake PlayStore and the test server. It
 * covers initialization, product listing, a canceled purchase, a paid purchase with validation,
 * consumption and tracking, restoring an unfinished purchase, and a backend failure. store() sends
 * one action and waits for its callback, an alert or the purchase screen. answer() then delivers
 * the purchase screen's result to UIActivity and returns the callback that follows. The server's
 * transactions map holds the backend state of each purchase, which state() reads.
 */
package com.fenrivel.base.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Pair;

import com.fenrivel.AppTestBase;
import com.fenrivel.base.activities.UIActivity;
import com.fenrivel.host.PlayStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.kochava.android.tracker.Feature;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StoreTest extends AppTestBase {

    private PlayStore playStore;
    private UIActivity ui;

    @Before
    public void start() throws Exception {
        startServer();
        // The PlayStore is installed before UIActivity is reached through LoadingActivity.
        playStore = new PlayStore(RuntimeEnvironment.getApplication());
        playStore.install();
        ui = startFromLoading();
    }

    /** Sends the store message and returns the callback line it gets. */
    private String store(String message) throws Exception {
        // Only lines logged after this point are searched, so callbacks from earlier actions are
        // ignored.
        int lines = host.log.size();
        host.send("Messages", "store", "[" + message + "]");
        // If the wait ends on an alert or the purchase screen, no callback may exist yet and null
        // is returned, which the unfinished-purchase test relies on.
        runUntil(() -> callback(lines) != null || alert() != null || playStore.purchaseScreen() != null);
        return callback(lines);
    }

    /**
     * Returns the text after the "callback Messages.store: " prefix of the first callback line
     * from index from onward, or null. For example, callback Messages.store: ok "Initialized"
     * gives ok "Initialized".
     */
    private String callback(int from) {
        for (String line : host.log.subList(from, host.log.size())) {
            if (line.startsWith("callback")) {
                return line.substring("callback Messages.store: ".length());
            }
        }
        return null;
    }

    private String buy() throws Exception {
        return store("{\"action\": \"buy\", \"productId\": \"coins_100\", \"receiverUserId\": \"7\"}");
    }

    /** The purchase screen answers; returns the callback the page then gets. */
    private String answer(android.content.Intent data) {
        int lines = host.log.size();
        // The purchase screen must have been started for a result with request code 1001. The
        // result code delivered with data comes from PlayStore.resultCode.
        ShadowActivity.IntentForResult screen = shadowOf(ui).getNextStartedActivityForResult();
        assertEquals(1001, screen.requestCode);
        shadowOf(ui).receiveResult(screen.intent, PlayStore.resultCode(data), data);
        runUntil(() -> callback(lines) != null);
        return callback(lines);
    }

    private String state() {
        // Fails unless exactly one transaction exists, then returns its state.
        assertEquals(1, server.transactions.size());
        return server.transactions.values().iterator().next();
    }

    @Test
    public void initializeThenGetProductsListsTheStorePrices() throws Exception {
        assertEquals("ok \"Initialized\"", store("{\"action\": \"initialize\"}"));
        String products = store("{\"action\": \"getProducts\"}");
        // The callback text reads ok "[...]". substring(3) drops "ok " and leaves a quoted JSON
        // string; wrapping it in brackets parses that string, and getString(0) yields the inner
        // array text for a second parse.
        JSONArray list = new JSONArray(new JSONArray("[" + products.substring(3) + "]").getString(0));
        assertEquals(2, list.length());
        for (int i = 0; i < list.length(); i++) {
            JSONObject product = list.getJSONObject(i);
            boolean small = product.getString("productId").equals("coins_100");
            assertEquals(small ? "$0.99" : "$3.99", product.getString("price"));
            assertEquals("USD", product.getString("currency"));
            // Micros are the price × 1,000,000: 0.99 → 990000 and 3.99 → 3990000.
            assertEquals(small ? "990000" : "3990000", product.getString("price_amount_micros"));
        }
    }

    @Test
    public void unpaidPurchaseIsCanceledAtTheBackend() throws Exception {
        store("{\"action\": \"initialize\"}");
        buy();
        // The page gets the Canceled error at once, while the backend state reaches canceled
        // later, hence the wait.
        assertEquals("error \"Canceled\"", answer(playStore.cancelPurchase()));
        runUntil(() -> "canceled".equals(state()));
        assertEquals("canceled", state());
    }

    @Test
    public void paidPurchaseIsValidatedConsumedAndTracked() throws Exception {
        store("{\"action\": \"initialize\"}");
        buy();
        android.content.Intent paid = playStore.completePurchase();
        // After payment the page gets Item consumed! and the backend holds validated. getPurchases
        // listing no owned inapp item shows that the purchase was consumed.
        assertEquals("ok \"Item consumed!\"", answer(paid));
        assertEquals("validated", state());
        assertTrue(playStore.getPurchases(3, ui.getPackageName(), "inapp", null).getStringArrayList("INAPP_PURCHASE_DATA_LIST").isEmpty());

        // Keeps the bundle of the last purchased_item event logged.
        Bundle tracked = null;
        for (Pair<String, Bundle> event : FirebaseAnalytics.getInstance(ui).events) {
            tracked = event.first.equals("purchased_item") ? event.second : tracked;
        }
        assertEquals("coins_100", tracked.getString("item_id"));
        assertEquals("0.99", tracked.getString("item_price"));
        // The last tracking event must be an IAP whose fourth element maps purchaseData to the
        // paid intent's purchase data.
        Object[] iap = Feature.events.get(Feature.events.size() - 1);
        assertEquals("IAP", iap[1]);
        assertEquals(paid.getStringExtra("INAPP_PURCHASE_DATA"), ((HashMap<?, ?>) iap[3]).get("purchaseData"));
    }

    @Test
    public void unfinishedPurchaseIsRestoredBeforeANewOne() throws Exception {
        store("{\"action\": \"initialize\"}");
        // Paying without delivering the result leaves a purchase that the app never handled.
        buy();
        playStore.completePurchase();

        int lines = host.log.size();
        // The second buy gets no callback; an Unfinished purchase alert appears instead.
        assertNull(buy());
        AlertDialog unfinished = alert();
        assertEquals("Unfinished purchase", shadowOf(unfinished).getTitle().toString());
        // Confirming restores the old purchase. A Purchase restored alert follows, then the page
        // gets the consumed callback, and the only transaction is validated.
        press(unfinished);
        runUntil(() -> alert() != unfinished && alert() != null);
        assertEquals("Purchase restored", shadowOf(alert()).getTitle().toString());
        press(alert());
        assertEquals("ok \"Item consumed!\"", callback(lines));
        assertEquals("validated", state());
    }

    @Test
    public void failingBackendAnswersNoProducts() throws Exception {
        // With the server down, initialization itself reports that no products are available.
        server.stop();
        assertEquals("error \"Failed to get available products\"", store("{\"action\": \"initialize\"}"));
    }
}
