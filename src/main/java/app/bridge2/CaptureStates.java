/*
 * Defines constant sets of auto-focus, white-balance and auto-exposure states, which callers can
 * test a reported state against.
 */
package app.bridge2;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class CaptureStates {
    public static final Set<AfState> afStableStates = Collections.unmodifiableSet(EnumSet.of(AfState.PASSIVE_FOCUSED, AfState.PASSIVE_NOT_FOCUSED, AfState.LOCKED_FOCUSED, AfState.LOCKED_NOT_FOCUSED));
    public static final Set<AwbState> awbConvergedStates = Collections.unmodifiableSet(EnumSet.of(AwbState.CONVERGED, AwbState.UNKNOWN));
    public static final Set<AeState> aeStates = Collections.unmodifiableSet(EnumSet.of(AeState.CONVERGED, AeState.FLASH_REQUIRED, AeState.UNKNOWN));
    public static final Set<AeState> aeNoFlashStates;

    static {
        // Starting from {CONVERGED, FLASH_REQUIRED, UNKNOWN} and removing two states leaves only
        // CONVERGED. copyOf works here because the source set is non-empty.
        EnumSet of = EnumSet.copyOf(aeStates);
        of.remove(AeState.FLASH_REQUIRED);
        of.remove(AeState.UNKNOWN);
        aeNoFlashStates = Collections.unmodifiableSet(of);
    }
}
