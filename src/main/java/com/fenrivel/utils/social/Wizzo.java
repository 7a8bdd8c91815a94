/*
 * Reports campaign events through Analytics.trackFirebaseEvent. Each public method builds a Bundle
 * of parameters, and the private track adds the campaign name before sending it. setup must run
 * first, or the campaign parameter is null.
 */
package com.fenrivel.utils.social;

import android.content.Context;
import android.os.Bundle;

import com.fenrivel.base.R;
import com.fenrivel.utils.analytics.Analytics;

/**
 * The app's own campaign tracker: reports sessions, purchases and standard actions through
 * Analytics, each tagged with the campaign from R.string.WizzoCampaignName.
 */
public class Wizzo {

    public enum WizzoStandartAction {
        HIGHSCORE
    }

    /**
     * Shared instance, which the test base replaces before each test to drop the stored campaign.
     */
    public static Wizzo sharedInstance = new Wizzo();
    private String campaign;

    public void setup(Context context) {
        campaign = context.getString(R.string.WizzoCampaignName);
    }

    public void resume() {
        track("wizzo_session_resume", new Bundle());
    }

    public void pause() {
        track("wizzo_session_pause", new Bundle());
    }

    public void trackPurchase(Double price, String currency, String orderId, String type, String productId, String purchaseToken) {
        Bundle params = new Bundle();
        // putDouble unboxes price, so a null price throws a NullPointerException.
        params.putDouble("price", price);
        params.putString("currency", currency);
        params.putString("order_id", orderId);
        params.putString("type", type);
        params.putString("product_id", productId);
        params.putString("purchase_token", purchaseToken);
        track("wizzo_purchase", params);
    }

    public void trackStandartAction(WizzoStandartAction action) {
        Bundle params = new Bundle();
        // The enum name is lowercased, so HIGHSCORE is sent as "highscore".
        params.putString("action", action.name().toLowerCase());
        track("wizzo_action", params);
    }

    private void track(String event, Bundle params) {
        params.putString("campaign", campaign);
        Analytics.trackFirebaseEvent(event, params);
    }
}
