package app.callbacks;

import media.EventFlags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class FlagMatcher {

    // True when there is nothing to check or when no ids are given.
    public static boolean matchesNoFlags(EventFlags flags, int... ids) {
        if (flags == null) {
            return true;
        }
        Set<Integer> noFlagsSet = Collections.emptySet();
        List<Integer> flagsSet = new ArrayList<>(ids.length);

        for (int id : ids) {
            flagsSet.add(id);
        }

        // The set is always empty, so the result is true only when ids is empty or flags is null.
        return noFlagsSet.containsAll(flagsSet);
    }
}
