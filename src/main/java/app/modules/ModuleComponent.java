package app.modules;

/** The object graph a module provides. */
public interface ModuleComponent {
}
