// Stand-in for the analytics SDK's entry object (its measurement client), written from its callers.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.P4_2;

public final class FirebaseAnalytics {
    public final P4_2 a = new P4_2();
    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** The executor the id lookups run on. */
    public java.util.concurrent.ExecutorService b() {
        return executor;
    }

    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_PERSONALIZATION,
        AD_USER_DATA
    }

    public enum ConsentStatus {
        GRANTED,
        DENIED
    }

    /** The consent set per type; a type never set is absent. */
    public final java.util.Map<ConsentType, ConsentStatus> consent = new java.util.concurrent.ConcurrentHashMap<>();

    /** Sets the given consent types; others keep what they had. */
    public void setConsent(java.util.Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }
}
