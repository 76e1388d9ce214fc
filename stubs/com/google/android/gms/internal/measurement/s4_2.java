// Stand-in for the analytics client's "set user property" work item, written from its callers.
package com.google.android.gms.internal.measurement;

public final class s4_2 implements Runnable {
    private final P4_2 client;
    private final String name;
    private final Object value;

    public s4_2(P4_2 client, String origin, String name, Object value, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    /** A null value clears the property. */
    @Override
    public void run() {
        if (value == null) {
            client.userProperties.remove(name);
        } else {
            client.userProperties.put(name, value);
        }
    }
}
