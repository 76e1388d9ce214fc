// Stand-in for Sentry's IScope (the current scope and its transaction), written from its callers.
package io.sentry;

public interface IScope {
    void clearTransaction();

    ITransaction getTransaction();

    void setTransaction(ITransaction transaction);

    void setPropagationContext(PropagationContext propagationContext);

    void setEnabled(boolean enabled);
}
