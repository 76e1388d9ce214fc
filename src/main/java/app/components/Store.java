package app.components;

/** The storage part of a ConfiguredStore. */
public interface Store {
}
