// Stand-in for Sentry's SentryGestureListener (binding its UI transaction to the scope), written from its callers.
package io.sentry.android.core.internal.gestures;

import io.sentry.IScope;
import io.sentry.ITransaction;

public final class SentryGestureListener {
    /** applyScope: the transaction is bound to the scope unless the scope already has one. */
    public static void a(IScope scope, ITransaction transaction, SentryGestureListener listener) {
        if (scope.getTransaction() == null) {
            scope.setTransaction(transaction);
        }
    }

    /** The scope's transaction callback: the new transaction is bound unless the scope has one. */
    public static void b(SentryGestureListener listener, IScope scope, ITransaction transaction, ITransaction current) {
        if (current == null) {
            scope.setTransaction(transaction);
        }
    }
}
