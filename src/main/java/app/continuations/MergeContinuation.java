/*
 * Runs once a load finishes and, only for kind 5, returns both loads' results as a two-item list,
 * primary first.
 */
package app.continuations;

import java.util.Arrays;

import app.config.ConfigFetcher;
import app.pending.PendingResult;

/** Merged continuation; kind 5: once both loads finished, their values, primary first. */
public final class MergeContinuation implements PendingResult.Continuation {
    public final ConfigFetcher fetcher;
    public final PendingResult first;
    public final PendingResult second;
    public final int kind;

    public MergeContinuation(ConfigFetcher fetcher, PendingResult first, PendingResult second, int kind) {
        this.fetcher = fetcher;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object then(PendingResult finished) throws Exception {
        if (kind != 5) {
            throw new IllegalStateException("MergeContinuation has no kind " + kind);
        }
        // A failed finished load rethrows its own error instead of building the list.
        if (!finished.succeeded()) {
            throw finished.error();
        }
        // Order is fixed, first then second: results A and B give [A, B].
        return Arrays.asList(first.result(), second.result());
    }
}
