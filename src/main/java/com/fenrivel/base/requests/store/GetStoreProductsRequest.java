/*
 * Configures a parameterless GET to store/google whose response reaches the given IRequest
 * callback.
 */
package com.fenrivel.base.requests.store;

import android.content.Context;

import com.fenrivel.base.requests.BaseRequest;
import com.fenrivel.base.requests.IRequest;

public class GetStoreProductsRequest extends BaseRequest {

    public GetStoreProductsRequest(IRequest task, Context context) {
        super("GET", "store/google", null, task, context);
    }
}
