// Stand-in for Sentry's IScopes (where events are captured), written from its callers.
package io.sentry;

public interface IScopes {
    void captureException(Throwable throwable);
}
