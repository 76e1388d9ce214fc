package app.plugin;

import core.Result;

/** Told the outcome of a plugin call: a value, or a failure. */
public interface OutcomeCallback {
    void invoke(Result outcome);
}
