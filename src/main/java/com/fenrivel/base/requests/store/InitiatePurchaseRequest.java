/*
 * Configures a BaseRequest as a POST to payments/google/initiate with caller-built parameters,
 * answering through the given IRequest callback.
 */
package com.fenrivel.base.requests.store;

import android.content.Context;
import android.net.Uri;

import com.fenrivel.base.requests.BaseRequest;
import com.fenrivel.base.requests.IRequest;

public class InitiatePurchaseRequest extends BaseRequest {
    public InitiatePurchaseRequest(IRequest task, Uri.Builder params, Context context) {
        super("POST", "payments/google/initiate", params, task, context);
    }
}
