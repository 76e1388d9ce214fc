// Stand-in for the analytics measurement client (its default event parameters and work queue), written from its callers.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class P4_2 {
    /** The parameters added to every event; null when none are set. */
    public volatile Bundle defaultEventParameters;

    /** The user id events are sent with; null when none is set. */
    public volatile String userId;

    /** Runs a piece of the client's work. */
    public void c(Runnable work) {
        work.run();
    }
}
