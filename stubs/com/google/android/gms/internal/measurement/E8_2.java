// Stand-in for a measurement job deferred to later (b runs it), written from its callers.
package com.google.android.gms.internal.measurement;

public class E8_2 {
    private final Runnable job;

    public E8_2(Runnable job) {
        this.job = job;
    }

    public void b() {
        job.run();
    }
}
