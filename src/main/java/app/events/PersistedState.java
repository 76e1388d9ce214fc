package app.events;

import java.util.concurrent.atomic.AtomicBoolean;

/** Measurement state kept across requests. */
public final class PersistedState {
    /** Set once the deferred deep-link response has been received. */
    public final AtomicBoolean deferredLinkFlag = new AtomicBoolean();
}
