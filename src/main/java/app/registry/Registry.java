package app.registry;

/** A registry that a holder keeps next to its own synchronized map. */
public class Registry {
}
