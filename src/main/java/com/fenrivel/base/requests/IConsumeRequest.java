/*
 * Callback for a purchase consume result; StoreConsumeItem passes -1 when the call threw.
 */
package com.fenrivel.base.requests;

public interface IConsumeRequest {
    void callback(int responseCode);
}
