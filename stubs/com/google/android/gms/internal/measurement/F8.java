// Stand-in for the gms measurement module's event source, written from its callers.
package com.google.android.gms.internal.measurement;

public interface F8 {
}
