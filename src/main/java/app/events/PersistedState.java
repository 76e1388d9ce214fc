package app.events;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

/** Measurement state kept across requests. */
public final class PersistedState {
    /** Set once the deferred deep-link response has been received. */
    public final AtomicBoolean deferredLinkFlag = new AtomicBoolean();
    /** The parameters every event gets unless it sets them itself. */
    public final BundleValue defaultEventParameters = new BundleValue();

    /** A stored Bundle; it reads as an empty one until set. */
    public static final class BundleValue {
        private Bundle value = new Bundle();

        public synchronized Bundle get() {
            return new Bundle(value);
        }

        public synchronized void set(Bundle bundle) {
            value = new Bundle(bundle);
        }
    }
}
