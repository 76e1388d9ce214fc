// Stand-in for Sentry's TransactionFinishedCallback, written from its callers.
package io.sentry;

public interface TransactionFinishedCallback {
    void execute(ITransaction transaction);
}
