package com.fenrivel.base.requests.store;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.fenrivel.base.requests.IStoreRequest;

/**
 * Asks the billing service for the details of the SKUs in querySkus; the delegate gets the
 * response bundle, or null when the service can't be reached.
 */
public class StoreQueryProducts extends AsyncTask<Void, Void, Bundle> {

    private IStoreRequest delegate;
    private Bundle querySkus;
    private IInAppBillingService mService;
    private Context mContext;

    public StoreQueryProducts(IStoreRequest task, Bundle querySkus, IInAppBillingService service, Context context) {
        this.delegate = task;
        this.querySkus = querySkus;
        this.mService = service;
        this.mContext = context;
    }

    @Override
    protected Bundle doInBackground(Void... params) {
        try {
            return mService.getSkuDetails(3, mContext.getPackageName(), "inapp", querySkus);
        } catch (Exception e) {
            Log.d("StoreQueryProducts", "Failed to get SKU details: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bundle details) {
        delegate.callback(details);
    }
}
