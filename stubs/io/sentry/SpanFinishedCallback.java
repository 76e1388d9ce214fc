// Stand-in for Sentry's SpanFinishedCallback, written from its callers.
package io.sentry;

public interface SpanFinishedCallback {
    void execute(Span span);
}
