/*
 * Configures a BaseRequest as a POST to payments/google with caller-built parameters, answering
 * through the given IRequest callback.
 */
package com.fenrivel.base.requests.store;

import android.content.Context;
import android.net.Uri;

import com.fenrivel.base.requests.BaseRequest;
import com.fenrivel.base.requests.IRequest;

public class ValidatePurchaseRequest extends BaseRequest {

    public ValidatePurchaseRequest(IRequest task, Uri.Builder params, Context context) {
        super("POST", "payments/google", params, task, context);
    }
}
