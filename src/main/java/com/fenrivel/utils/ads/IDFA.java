package com.fenrivel.utils.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Looks up the advertising id in the background and hands it to onResponseReceived on the UI
 * thread; null when it can't be had.
 */
public abstract class IDFA extends AsyncTask<Void, Void, Object> {

    private Context mContext;

    public IDFA(Context context) {
        mContext = context;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(mContext).getId();
        } catch (Exception e) {
            Log.d("IDFA", "No advertising id: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object id) {
        onResponseReceived(id);
    }

    public abstract void onResponseReceived(Object o);
}
