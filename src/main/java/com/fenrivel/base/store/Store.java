/*
 * Drives in-app purchases for a Cordova caller by combining the Play billing service with a
 * backend. setup binds the service, and initialize turns the backend catalogue into Play-checked
 * prices cached in validatedProducts. buy runs a backend initiate, then the Play buy intent, then
 * onActivityResult, backend validation and consumption. Owned items that were never consumed are
 * restored through that same validate-and-consume path before any new purchase starts. Every step
 * reports to the one shared mCallbackContext, which each entry call replaces.
 */
package com.fenrivel.base.store;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.fenrivel.base.requests.IConsumeRequest;
import com.fenrivel.base.requests.IRequest;
import com.fenrivel.base.requests.IStoreRequest;
import com.fenrivel.base.requests.store.CancelPurchaseRequest;
import com.fenrivel.base.requests.store.GetStoreProductsRequest;
import com.fenrivel.base.requests.store.InitiatePurchaseRequest;
import com.fenrivel.base.requests.store.StoreConsumeItem;
import com.fenrivel.base.requests.store.StoreQueryProducts;
import com.fenrivel.base.requests.store.ValidatePurchaseRequest;
import com.fenrivel.utils.analytics.Analytics;
import com.fenrivel.utils.helpers.Alert;
import com.fenrivel.utils.social.Wizzo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;

public class Store {

    /**
     * Shared instance; the bound service, the cached products and the pending transaction all live
     * on whichever instance setup and initialize were called on.
     */
    public static Store shared = new Store();
    private final String TAG = "Store";
    /**
     * Set as soon as the bind request is issued, not when the service actually connects;
     * destroyConnection clears it so setup can bind again.
     */
    private Boolean isReady = false;
    private Context mContext = null;
    private Activity mActivity = null;
    /**
     * Callback of the latest initialize, getProducts or buy call; every asynchronous step reports
     * here, so a newer call redirects the results of one still in flight.
     */
    private CallbackContext mCallbackContext = null;
    /**
     * Array of {productId, price, currency, price_amount_micros} objects; null until initialize
     * succeeds, and used for prices in onActivityResult and finishTransactions.
     */
    private JSONArray validatedProducts = null;
    /**
     * Maps Play product id to backend item name; preparePurchase sends the name, not the id, to
     * the backend.
     */
    Map<String, String> productPairs = null;
    /**
     * Billing proxy set asynchronously by mServiceConn after binding and nulled on disconnect, so
     * calls made before the connection arrives see null.
     */
    IInAppBillingService mService;
    /**
     * Backend id of the purchase in progress, also handed to Play as developer payload so an
     * unfinished purchase can later be matched to it.
     */
    private String currentTransactionId = null;

    /**
     * Tracks the billing binding; onServiceConnected wraps the raw binder in the AIDL interface.
     */
    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };

    /**
     * Binds only on a call made while isReady is false and both arguments are non-null; with a
     * null argument nothing is bound, but the fields are still overwritten.
     */
    protected void setup(Context ctx, Activity activity) {
        if (isReady == false) {
            mContext = ctx;
            mActivity = activity;

            if (mContext != null && mActivity != null) {
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                // Android refuses to bind implicit service intents, so the Play Store package is
                // set explicitly.
                serviceIntent.setPackage("com.android.vending");
                mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
                isReady = true;
            }
        }
    }

    /**
     * The callback receives success "Initialized" only after both the backend GET and the Play SKU
     * query finish; with no context nothing runs and the callback is never answered.
     */
    protected void initialize(CallbackContext callbackContext) {
        mCallbackContext = callbackContext;
        if (mContext != null) {
            final IRequest iRequest = new IRequest() {
                @Override
                public void callback(Integer responseCode, String error, Exception exception) {
                    if (exception == null) {
                        if (responseCode == 200) {
                            // On a 200 status the second argument carries the response body, which
                            // holds the items JSON.
                            processStoreProducts(error);
                        } else {
                            mCallbackContext.error("Failed to get available products");
                        }
                    } else {
                        Log.d(TAG, exception.getLocalizedMessage());
                        mCallbackContext.error("Failed to get available products");
                    }
                }
            };

            GetStoreProductsRequest request = new GetStoreProductsRequest(iRequest, mContext);
            request.execute();
        }
    }

    //cordova method for getting back an array of validated products
    //without having to go through the backend again
    protected void getProducts(CallbackContext callbackContext) {
        mCallbackContext = callbackContext;
        if (validatedProducts != null) {
            mCallbackContext.success(validatedProducts.toString());
        } else {
            mCallbackContext.error("No valid products available");
        }
    }

    /**
     * Each purchase first checks for owned but unconsumed items, which are restored instead; only
     * if there are none does preparePurchase run.
     */
    protected void buy(String productId, String receiverUserId, CallbackContext callbackContext) {
        mCallbackContext = callbackContext;
        checkUnfinishedTransactions(productId, receiverUserId);
    }

    /**
     * Reads {"items":[{"productId","name"},...]}, keeping each non-empty productId as a SKU and in
     * productPairs. For example, items [{productId:"coins_100",name:"Coins"}] gives skuList
     * ["coins_100"] and productPairs {coins_100→Coins}.
     */
    private void processStoreProducts(String requestResult) {
        ArrayList<String> skuList = new ArrayList<String>();
        Bundle querySkus = new Bundle();
        try {
            JSONObject result = new JSONObject(requestResult);
            JSONArray productItems = result.getJSONArray("items");

            productPairs = new HashMap<String, String>();
            for (int i = 0; i < productItems.length(); i++) {
                JSONObject productItem = productItems.getJSONObject(i);
                String productId = productItem.getString("productId");
                String productName = productItem.getString("name");

                if (productId != null && !productId.isEmpty()) {
                    skuList.add(productId);
                    productPairs.put(productId, productName);
                }
                Log.d(TAG, productId);
            }
        } catch (Exception e) {
            Log.d(TAG, e.getLocalizedMessage());
            mCallbackContext.error("Failed to process available products");
        }

        // ITEM_ID_LIST is the Bundle key under which the Play billing SKU-details query expects
        // product ids.
        querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
        validateProducts(querySkus);
    }

    /**
     * StoreQueryProducts queries Play with the bound service; a null details bundle is treated as
     * a failed query.
     */
    private void validateProducts(Bundle querySkus) {
        final IStoreRequest iStoreRequest = new IStoreRequest() {
            @Override
            public void callback(Bundle details) {
                if (details != null) {
                    processValidatedProducts(details);
                } else {
                    mCallbackContext.error("Failed to validate products");
                }
            }
        };
        StoreQueryProducts queryProducts = new StoreQueryProducts(iStoreRequest, querySkus, mService, mContext);
        queryProducts.execute();
    }

    private void processValidatedProducts(Bundle skuDetails) {

        // A RESPONSE_CODE of 0 is the billing API's OK value, and each DETAILS_LIST entry is a
        // JSON string describing one SKU.
        int response = skuDetails.getInt("RESPONSE_CODE");
        if (response == 0) {
            ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");

            JSONArray callbackArray = new JSONArray();
            try {
                for (String responseItem : responseList) {
                    JSONObject object = new JSONObject(responseItem);
                    JSONObject callbackObject = new JSONObject();

                    String productId = object.getString("productId");
                    String price = object.getString("price");
                    String currency = object.getString("price_currency_code");
                    String price_micros = object.getString("price_amount_micros"); //micros = value * 0.000001

                    callbackObject.put("productId", productId);
                    callbackObject.put("price", price);
                    callbackObject.put("currency", currency);
                    callbackObject.put("price_amount_micros", price_micros);

                    callbackArray.put(callbackObject);
                }
                // The cache is replaced only after every entry parses, so one bad entry keeps the
                // previous cache and reports an error.
                validatedProducts = callbackArray;
                mCallbackContext.success("Initialized");
            } catch (Exception e) {
                Log.d(TAG, e.getLocalizedMessage());
                mCallbackContext.error("Failed to parse details data from Google response");
            }
        } else {
            mCallbackContext.error("Failed to get product details from Google");
        }
    }

    /**
     * Needs productPairs filled by initialize. On a 200 status, the transactionId from the
     * response body is stored and the Play purchase starts.
     */
    private void preparePurchase(final String productId, String receiverUserId) {
        if (mContext != null) {
            final String productName = productPairs.get(productId);
            Uri.Builder params = new Uri.Builder();

            params.appendQueryParameter("itemId", productName);
            params.appendQueryParameter("itemRecieverId", receiverUserId);
            final IRequest iRequest = new IRequest() {
                @Override
                public void callback(Integer responseCode, String error, Exception exception) {
                    if (exception == null) {
                        if (responseCode == 200) {
                            try {
                                // On success the second argument carries the response body rather
                                // than an error text.
                                JSONObject result = new JSONObject(error);
                                currentTransactionId = result.getString("transactionId");

                                makePurchase(productId);
                            } catch (Exception e) {
                                mCallbackContext.error("Failed to get transactionId");
                            }
                        } else {
                            mCallbackContext.error("Failed to initiate purchase");
                        }
                    } else {
                        Log.d(TAG, exception.getLocalizedMessage());
                        mCallbackContext.error("Failed to initiate purchase");
                    }
                }
            };
            InitiatePurchaseRequest request = new InitiatePurchaseRequest(iRequest, params, mContext);
            request.execute();
        }
    }


    private void makePurchase(String productId) {
        try {
            // Billing API version 3 with item type "inapp"; the last argument, the backend
            // transaction id, becomes the purchase's developerPayload.
            Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), productId, "inapp", currentTransactionId);
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            if (pendingIntent != null) {
                // Request code 1001; Play's answer comes back through onActivityResult.
                mActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mCallbackContext.error(e.getLocalizedMessage());
        }
    }

    /**
     * RESULT_OK leads to tracking and backend validation; any other result cancels the backend
     * transaction and reports "Canceled" to the callback.
     */
    public void onActivityResult(int resultCode, Intent data) {
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

        Activity mActivity = this.mActivity;
        if (resultCode == mActivity.RESULT_OK) {
            try {
                JSONObject itemData = new JSONObject(purchaseData);
                String purchasedProductId = itemData.getString("productId");
                String purchaseToken = itemData.getString("purchaseToken");
                String purchasedPrice = null;
                String purchasedCurrency = null;

                String orderId = "";
                try {
                    // Test purchases carry no orderId, so getString throws and the empty string is
                    // kept.
                    orderId = itemData.getString("orderId");
                } catch (Exception e) {
                    Log.d(TAG, "This is a test order. No orderID provided");
                }

                // Price comes from the cached micros, e.g. 990000 / 1000000.0 = 0.99, stored as
                // "0.99"; the cached string micros is parsed by getDouble, and an uncached product
                // leaves price and currency null.
                for (int i = 0; i < validatedProducts.length(); i++) {
                    JSONObject product = validatedProducts.getJSONObject(i);
                    if (product.getString("productId").equals(purchasedProductId)) {
                        purchasedPrice = String.valueOf(product.getDouble("price_amount_micros") / 1000000.0d);
                        purchasedCurrency = product.getString("currency");
                    }
                }
                trackPurchasedItem(purchasedProductId, purchasedPrice,
                        purchasedCurrency, currentTransactionId,
                        purchaseToken, orderId, purchaseData,
                        dataSignature);

                // Boolean.FALSE marks a fresh purchase, so consumption reports success without the
                // restore alert.
                validatePurchase(purchasedProductId, purchaseData,
                        dataSignature, purchasedPrice, purchasedCurrency,
                        currentTransactionId, purchaseToken, Boolean.FALSE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            cancelPurchase(currentTransactionId, "Canceled");
        }
    }

    /**
     * Posts the purchase data, signature, price, currency and transaction id to the backend, and
     * consumes the item once the server accepts it.
     */
    private void validatePurchase(final String purchasedProductId, final String purchaseData,
                                  final String dataSignature, final String purchasedPrice,
                                  final String purchasedCurrency, final String requestId,
                                  final String purchaseToken, final Boolean isRestore) {
        Uri.Builder params = new Uri.Builder();
        params.appendQueryParameter("productId", purchasedProductId);
        params.appendQueryParameter("data", purchaseData);
        params.appendQueryParameter("signature", dataSignature);
        params.appendQueryParameter("price", purchasedPrice);
        params.appendQueryParameter("currency", purchasedCurrency);
        params.appendQueryParameter("transactionId", requestId);

        final IRequest iRequest = new IRequest() {
            @Override
            public void callback(Integer responseCode, String error, Exception exception) {
                Boolean validationProcessed = false;
                // The body may be a JSON object with a code field; "AlreadyProcessed" counts as
                // accepted whatever the status, so a purchase the backend already recorded is
                // still consumed.
                if (error != null) {
                    Log.d(TAG, "Server validation: " + error);
                    try {
                        JSONObject errorObject = new JSONObject(error);
                        String errorCode = errorObject.getString("code");
                        if (errorCode.equals("AlreadyProcessed")) {
                            validationProcessed = true;
                            consumePurchasedItem(purchaseToken, isRestore);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, e.getLocalizedMessage());
                    }
                }
                // Only when AlreadyProcessed did not apply does the plain status decide: a 200
                // consumes the item, and anything else is reported as a failure.
                if (!validationProcessed) {
                    if (exception == null) {
                        if (responseCode == 200) {
                            Log.d(TAG, "Validated. Consume now");
                            consumePurchasedItem(purchaseToken, isRestore);
                        } else {
                            Log.d(TAG, "Failed to validate purchase");
                            Alert.show("Validation failed", "The server failed to validate your purchase. Try again later!", "Ok", new Runnable() {
                                @Override
                                public void run() {
                                    //Do nothing
                                }
                            }, mActivity);
                            mCallbackContext.error("Failed to validate purchase");
                        }
                    } else {
                        Log.d(TAG, "Failed to validate purchase");
                        mCallbackContext.error("Failed to validate purchase");
                    }
                }
            }
        };
        ValidatePurchaseRequest request = new ValidatePurchaseRequest(iRequest, params, mContext);
        request.execute();
    }

    /**
     * The callback gets the reason at once, without waiting for the backend; the backend's answer
     * is only logged.
     */
    private void cancelPurchase(String requestId, String reason) {
        Uri.Builder params = new Uri.Builder();
        params.appendQueryParameter("transactionId", requestId);
        params.appendQueryParameter("reason", reason);

        final IRequest iRequest = new IRequest() {
            @Override
            public void callback(Integer responseCode, String error, Exception exception) {
                if (exception == null && responseCode == 200) {
                    Log.d(TAG, "Transaction canceled");
                } else {
                    Log.d(TAG, "Backend failed to cancel transaction. It will stay 'initiated' for some time");
                }
            }
        };
        CancelPurchaseRequest request = new CancelPurchaseRequest(iRequest, params, mContext);
        request.execute();

        mCallbackContext.error(reason);
    }

    /**
     * Asks Play synchronously for owned inapp items, which here means purchases never consumed. If
     * any exist, the user is alerted and, after tapping Ok, they are restored. A null mService
     * makes the call throw, reported as "Failed to get purchase data".
     */
    private void checkUnfinishedTransactions(final String productId, final String receiverUserId) {
        Bundle ownedItems;
        if (mContext != null) {
            try {
                // A null continuation token fetches the first page of owned items.
                ownedItems = mService.getPurchases(3, mContext.getPackageName(), "inapp", null);
                int response = ownedItems.getInt("RESPONSE_CODE");
                if (response == 0) {
                    // The three lists run in parallel: index i in each describes the same
                    // purchase.
                    final ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    final ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    final ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

                    if (purchaseDataList.size() > 0) {
                        Alert.show("Unfinished purchase", "Your previous purchase failed to complete. It will be restored now", "Ok", new Runnable() {
                            @Override
                            public void run() {
                                finishTransactions(ownedSkus, purchaseDataList, signatureList);
                            }
                        }, mActivity);
                    } else {
                        preparePurchase(productId, receiverUserId);
                    }
                } else {
                    Log.d(TAG, "Failed to check unfinished transactions");
                    mCallbackContext.error("Failed to check unfinished transactions");
                }
            } catch (Exception e) {
                Log.d(TAG, "Failed to get purchase data");
                mCallbackContext.error("Failed to get purchase data");
                e.printStackTrace();
            }
        } else {
            Log.d(TAG, "Context is missing");
            mCallbackContext.error("Context is missing");
        }
    }

    /**
     * Restores each owned purchase on its own, so a parse failure skips only that entry. An entry
     * with a developerPayload is validated with it as transaction id, and one without is consumed
     * directly.
     */
    private void finishTransactions(ArrayList<String> ownedSkus, ArrayList<String> purchaseDataList, ArrayList<String> signatureList) {
        for (int i = 0; i < purchaseDataList.size(); ++i) {
            try {
                String purchaseData = purchaseDataList.get(i);
                JSONObject itemData = new JSONObject(purchaseData);

                String purchasedProductId = ownedSkus.get(i);
                String dataSignature = signatureList.get(i);
                String purchaseToken = itemData.getString("purchaseToken");

                String requestId = null;
                try {
                    //we set the developerPayload to be the same as the transaction ID when initiating the purchase
                    requestId = itemData.getString("developerPayload");
                } catch (Exception e) {
                    Log.d(TAG, "Unfinished transaction without ID");
                }
                String purchasedPrice = null;
                String purchasedCurrency = null;
                // Same micros-to-decimal conversion as in onActivityResult; it stays null when the
                // SKU is not among the validated products.
                for (int k = 0; k < validatedProducts.length(); k++) {
                    JSONObject product = validatedProducts.getJSONObject(k);
                    if (product.getString("productId").equals(purchasedProductId)) {
                        purchasedPrice = String.valueOf(product.getDouble("price_amount_micros") / 1000000.0d);
                        purchasedCurrency = product.getString("currency");
                    }
                }

                if (requestId != null && !requestId.isEmpty()) {
                    validatePurchase(purchasedProductId, purchaseData, dataSignature,
                            purchasedPrice, purchasedCurrency, requestId,
                            purchaseToken, Boolean.TRUE);
                } else {
                    consumePurchasedItem(purchaseToken, Boolean.TRUE);
                }
            } catch (Exception e) {
                Log.d(TAG, "Failed to parse finished transactions");
            }
        }
    }

    /**
     * Consuming lets the same inapp product be bought again; a response code of 0 is the billing
     * API's OK value.
     */
    private void consumePurchasedItem(final String purchaseToken, final Boolean isRestore) {
        final IConsumeRequest iConsumeRequest = new IConsumeRequest() {
            @Override
            public void callback(int responseCode) {
                if (responseCode == 0) {
                    Log.d(TAG, "Item consumed! Token: " + purchaseToken);
                    trackConsumedItem(purchaseToken);
                    if (isRestore) {
                        // For restores the success callback runs only after the user dismisses the
                        // alert.
                        Alert.show("Purchase restored", "", "Ok", new Runnable() {
                            @Override
                            public void run() {
                                mCallbackContext.success("Item consumed!");
                            }
                        }, mActivity);
                    } else {
                        mCallbackContext.success("Item consumed!");
                    }
                } else {
                    Log.d(TAG, "Item not consumed! Code: " + responseCode);
                    mCallbackContext.error("Item not consumed!");
                }
            }
        };
        StoreConsumeItem consumeItem = new StoreConsumeItem(iConsumeRequest, purchaseToken, mService, mContext);
        consumeItem.execute();
    }

    /**
     * Reports one purchase three ways: a purchased_item event through trackFirebaseEvent, an "IAP"
     * event with a JSON value and the raw receipt, and Wizzo.sharedInstance.trackPurchase.
     */
    private void trackPurchasedItem(String productId, String price,
                                    String currency, String transactionId,
                                    String purchaseToken, String orderId,
                                    String purchaseData, String signature) {

        Bundle params = new Bundle();
        params.putString("item_id", productId);
        params.putString("item_price", price);
        params.putString("item_currency", currency);
        params.putString("item_transaction_id", transactionId);
        params.putString("item_purchase_token", purchaseToken);
        params.putString("item_order_id", orderId);
        params.putString("value", price);
        Analytics.trackFirebaseEvent("purchased_item", params);
        try {
            String eventName = "IAP";

            JSONObject valuePayload = new JSONObject();
            valuePayload.put("productId", productId);
            valuePayload.put("price", price);
            valuePayload.put("currency", currency);
            valuePayload.put("orderId", orderId);
            valuePayload.put("quantity", "1");
            String valueString = valuePayload.toString();

            HashMap<String, String> receiptObject = new HashMap<String, String>();
            receiptObject.put("purchaseData", purchaseData);
            receiptObject.put("dataSignature", signature);

            Analytics.trackKochavaEvent(eventName, valueString, receiptObject);
        } catch (Exception e) {
            Log.d(TAG, "Kochava failed to track purchased item");
        }
        // The decimal price string from the caller is parsed back to a number here.
        Wizzo.sharedInstance.trackPurchase(Double.valueOf(price), currency, orderId, "CURRENCY", productId, purchaseToken);
    }

    private void trackConsumedItem(String purchaseToken) {
        Bundle params = new Bundle();
        params.putString("item_purchase_token", purchaseToken);
        Analytics.trackFirebaseEvent("consumed_item", params);
    }

    /**
     * Unbinds and clears isReady only while a service proxy is held; with mService null nothing
     * changes.
     */
    public void destroyConnection() {
        if (mService != null) {
            mContext.unbindService(mServiceConn);
            isReady = false;
        }
    }
}
