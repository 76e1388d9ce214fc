// Stand-in for the gms measurement API's client (bound to its service), written from its callers.
package com.google.android.gms.internal.measurement;

import client.BaseClient;

public final class U6_2 extends BaseClient {
    public U6_2(T6_2 service) {
        super(service);
    }

    /** The bound service. */
    public T6_2 w() {
        return (T6_2) getService();
    }
}
