/*
 * Callback for the SKU details bundle; StoreQueryProducts passes null when the call threw.
 */
package com.fenrivel.base.requests;

import android.os.Bundle;

public interface IStoreRequest {
    void callback(Bundle details);
}
