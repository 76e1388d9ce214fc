// Stand-in for Play's AppUpdateInfo (what the store says about an available update), written from its callers.
package S5;

import android.app.PendingIntent;

import java.util.Map;
import java.util.Set;

public final class a_2 {
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    public final Integer e;
    public final int f;
    private final Map<Integer, PendingIntent> updateIntents;
    private final Map<Integer, Set<Integer>> failedPreconditions;

    /**
     * packageName, availableVersionCode, updateAvailability, installStatus,
     * clientVersionStalenessDays, updatePriority; then, by update type, the intent that starts
     * that update (absent when it is not allowed) and the preconditions it failed.
     */
    public a_2(String packageName, int availableVersionCode, int updateAvailability, int installStatus,
            Integer clientVersionStalenessDays, int updatePriority, Map<Integer, PendingIntent> updateIntents,
            Map<Integer, Set<Integer>> failedPreconditions) {
        this.a = packageName;
        this.b = availableVersionCode;
        this.c = updateAvailability;
        this.d = installStatus;
        this.e = clientVersionStalenessDays;
        this.f = updatePriority;
        this.updateIntents = updateIntents;
        this.failedPreconditions = failedPreconditions;
    }

    /** The preconditions that failed for the options' update type. */
    public Set<Integer> a(c_2 options) {
        return failedPreconditions.getOrDefault(options.appUpdateType, Set.of());
    }

    /** The intent that starts the options' update type, or null when that type is not allowed. */
    public PendingIntent b(c_2 options) {
        return updateIntents.get(options.appUpdateType);
    }
}
