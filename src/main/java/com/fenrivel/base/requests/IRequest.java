/*
 * Callback for a request, taking its response code, result text and any exception raised.
 */
package com.fenrivel.base.requests;

public interface IRequest {
    void callback(Integer responseCode, String result, Exception exception);
}
