/*
 * Consumes one purchase off the UI thread. doInBackground calls the billing service with the app's
 * package name and the purchase token. onPostExecute, which AsyncTask runs on the UI thread, then
 * hands the resulting code to the delegate.
 */
package com.fenrivel.base.requests.store;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.fenrivel.base.requests.IConsumeRequest;

/**
 * Consumes a purchase through the billing service; the delegate gets its response code, or -1
 * when the service can't be reached.
 */
public class StoreConsumeItem extends AsyncTask<Void, Void, Integer> {

    private IConsumeRequest delegate;
    private String purchaseToken;
    private IInAppBillingService mService;
    private Context mContext;

    public StoreConsumeItem(IConsumeRequest task, String purchaseToken, IInAppBillingService service, Context context) {
        this.delegate = task;
        this.purchaseToken = purchaseToken;
        this.mService = service;
        this.mContext = context;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            // 3 is the billing API version passed to the service; any exception, such as a lost
            // service connection, becomes -1 below.
            return mService.consumePurchase(3, mContext.getPackageName(), purchaseToken);
        } catch (Exception e) {
            Log.d("StoreConsumeItem", "Failed to consume: " + e);
            return -1;
        }
    }

    @Override
    protected void onPostExecute(Integer responseCode) {
        delegate.callback(responseCode);
    }
}
