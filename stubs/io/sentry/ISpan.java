// Stand-in for Sentry's ISpan (a timed part of a transaction), written from its callers.
package io.sentry;

public interface ISpan {
    boolean isFinished();

    void finish();
}
