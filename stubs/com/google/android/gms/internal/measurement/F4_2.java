// Stand-in for the analytics client's "set default event parameters" work item, written from its callers.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class F4_2 implements Runnable {
    private final P4_2 client;
    private final Bundle parameters;

    public F4_2(P4_2 client, Bundle parameters) {
        this.client = client;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        client.defaultEventParameters = parameters;
    }
}
