// Stand-in for Google Play services (not served at the API generation the code calls): the outcome of an API call.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
