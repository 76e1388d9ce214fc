// Stand-in for Sentry's ReplayCache (the replay's segments kept for the session), written from its callers.
package io.sentry.android.replay;

import java.util.ArrayList;
import java.util.List;

public final class ReplayCache {
    /** The recordings persisted so far, in order. */
    public final List<io.sentry.ReplayRecording> persisted = new ArrayList<>();
}
