// Stand-in for Google Play services (not served at the API generation the code calls): an API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api<O> {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
