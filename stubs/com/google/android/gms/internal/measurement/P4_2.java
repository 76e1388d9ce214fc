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

    /** Whether analytics collection is on; null until set. */
    public volatile Boolean collectionEnabled;
    /** The user properties set, by name. */
    public final java.util.Map<String, Object> userProperties = new java.util.concurrent.ConcurrentHashMap<>();
    /** How long a session lasts without activity, in ms. */
    public volatile long sessionTimeoutMillis = 1800000;
    /** The current session's id; null while no session runs. */
    public volatile Long sessionId;
    /** This install's app instance id. */
    public final String appInstanceId = java.util.UUID.randomUUID().toString().replace("-", "");
}
