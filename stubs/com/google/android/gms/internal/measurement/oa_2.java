// Stand-in for the camera library's repository, which the init chain sets up, written from its callers.
package com.google.android.gms.internal.measurement;

public class oa_2 {
    /** Set by the init step. */
    public volatile boolean initialized;
    /** What the configure step gave, once the chain is done. */
    public volatile Object configured;
}
