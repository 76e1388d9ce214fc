package app.callbacks;

import media.EventFlags;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FlagMatcher {

    // True when there is nothing to check or when no ids are given.
    public static boolean matchesNoFlags(EventFlags flags, int... ids) {
        if (flags == null) {
            return true;
        }
        Set<Integer> eventFlags = flags.flags;
        List<Integer> flagsSet = new ArrayList<>(ids.length);

        for (int id : ids) {
            flagsSet.add(id);
        }

        // True only when every given id is among the set flags.
        return eventFlags.containsAll(flagsSet);
    }
}
