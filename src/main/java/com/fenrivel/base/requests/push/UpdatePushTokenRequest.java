/*
 * Configures a BaseRequest as a POST to users/device/set that carries the caller's parameters and
 * reports back through the given IRequest.
 */
package com.fenrivel.base.requests.push;

import android.content.Context;
import android.net.Uri;

import com.fenrivel.base.requests.BaseRequest;
import com.fenrivel.base.requests.IRequest;

public class UpdatePushTokenRequest extends BaseRequest {

    public UpdatePushTokenRequest(IRequest task, Context context, Uri.Builder params) {
        super("POST", "users/device/set", params, task, context);
    }

}
