// Stand-in for the analytics SDK's entry object (its measurement client), written from its callers.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.P4_2;

public final class FirebaseAnalytics {
    public final P4_2 a = new P4_2();
}
