// Stand-in for Sentry's Scope (its callback on the scope's transaction), written from its callers.
package io.sentry;

public final class Scope {
    private Scope() {
    }

    public interface IWithTransaction {
        void accept(ITransaction transaction);
    }

    /** Work on the scope's propagation context. */
    public interface IWithPropagationContext {
        void accept(PropagationContext propagationContext);
    }
}
