// Stand-in for Sentry's ScopeCallback (work on the current scope), written from its callers.
package io.sentry;

public interface ScopeCallback {
    void run(IScope scope);
}
