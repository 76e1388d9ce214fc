package app.flow;

import contexts.ExecutionContext;

/** Holds the context a flow is collected in, against which each emission's context is checked. */
public final class ContextHolder {
    public final ExecutionContext savedContext;

    public ContextHolder(ExecutionContext savedContext) {
        this.savedContext = savedContext;
    }
}
