// Stand-in for the gms measurement module's settable future, written from its callers.
package com.google.android.gms.internal.measurement;

import app.concurrent.CompletableResult;

public final class Y6_2 extends CompletableResult {
}
