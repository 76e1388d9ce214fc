// Stand-in for Firestore's pipeline execution (the holder of its result's task source), written from its callers.
package com.google.firebase.firestore;

import gmstasks.ResponseCallback;

public final class M_2 {
    /** The pipeline's result callback: b finishes the task the caller waits on. */
    public static final class b_2 {
        public final ResponseCallback b = new ResponseCallback();
    }
}
