// Stand-in for the scope a transaction's work runs in, written from its callers.
package scopes;

import com.google.firebase.firestore.h0_2;

public class DataStoreScope {
    /** Runs the work in this scope and gives back its outcome. */
    public Object runWith(h0_2 work) {
        return work.a(this);
    }
}
