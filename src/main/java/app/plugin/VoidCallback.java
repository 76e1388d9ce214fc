package app.plugin;

/** Told that a plugin call with no value finished, or how it failed. */
public interface VoidCallback {
    void success();

    void error(Throwable error);
}
