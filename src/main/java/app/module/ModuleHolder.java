package app.module;

/**
 * Holds the component a module provides.
 */
public final class ModuleHolder {
    public final Object component;

    public ModuleHolder(Object component) {
        this.component = component;
    }
}
