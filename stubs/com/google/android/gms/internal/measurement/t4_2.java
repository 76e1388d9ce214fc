// Stand-in for the analytics client's "set analytics collection enabled" work item, written from its callers.
package com.google.android.gms.internal.measurement;

public final class t4_2 implements Runnable {
    private final P4_2 client;
    private final Boolean enabled;

    public t4_2(P4_2 client, Boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
