// Stand-in for the analytics client's "set user id" work item, written from its callers.
package com.google.android.gms.internal.measurement;

public final class w4_2 implements Runnable {
    private final P4_2 client;
    private final String userId;

    public w4_2(P4_2 client, String userId) {
        this.client = client;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.userId = userId;
    }
}
