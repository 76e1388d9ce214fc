// Stand-in for the analytics client's "set session timeout duration" work item, written from its callers.
package com.google.android.gms.internal.measurement;

public final class A4_2 implements Runnable {
    private final P4_2 client;
    private final long millis;

    public A4_2(P4_2 client, long millis) {
        this.client = client;
        this.millis = millis;
    }

    @Override
    public void run() {
        client.sessionTimeoutMillis = millis;
    }
}
