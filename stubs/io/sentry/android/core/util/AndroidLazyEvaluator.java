// Stand-in for Sentry's AndroidLazyEvaluator (its evaluator type), written from its callers.
package io.sentry.android.core.util;

import android.content.Context;

public final class AndroidLazyEvaluator {
    private AndroidLazyEvaluator() {
    }

    /** Computes the value from a context. */
    public interface AndroidEvaluator<T> {
        T evaluate(Context context);
    }
}
