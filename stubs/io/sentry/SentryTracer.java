// Stand-in for Sentry's SentryTracer (a transaction and its spans), written from its callers.
package io.sentry;

import java.util.concurrent.atomic.AtomicReference;

public class SentryTracer implements ITransaction {
    /** Told when this transaction finishes. */
    public volatile TransactionFinishedCallback transactionFinishedCallback;

    /**
     * The root span finished: the span's earlier callback hears it first, then the transaction's
     * finished callback. No performance collector runs here, so the collected-data slot stays as it is.
     */
    public static void f(SentryTracer tracer, SpanFinishedCallback previous, AtomicReference collected, Span span) {
        if (previous != null) {
            previous.execute(span);
        }
        TransactionFinishedCallback finished = tracer.transactionFinishedCallback;
        if (finished != null) {
            finished.execute(tracer);
        }
    }

    /** finish's step on the scope: the scope drops its transaction if it is this tracer. */
    public static void b(SentryTracer tracer, IScope scope, ITransaction transaction) {
        if (transaction == tracer) {
            scope.clearTransaction();
        }
    }
}
