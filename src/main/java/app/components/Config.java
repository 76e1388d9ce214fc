package app.components;

/** The settings part of a ConfiguredStore. */
public interface Config {
}
