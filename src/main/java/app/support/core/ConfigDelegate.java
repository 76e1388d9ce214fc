package app.support.core;

/**
 * The configuration a ConfigWrapper hands its calls on to.
 */
public interface ConfigDelegate {
}
