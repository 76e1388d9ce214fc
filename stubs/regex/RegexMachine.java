// Stand-in for the formula engine's regex program, written from its callers (java.util.regex underneath).
package regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMachine {
    final Pattern pattern;
    public final int groupCount;

    RegexMachine(Pattern pattern) {
        this.pattern = pattern;
        this.groupCount = pattern.matcher("").groupCount();
    }

    public static final class MatchState {
        public String input;
    }

    /**
     * Runs over state.input between start and end from pos: mode 0 needs the whole region to match,
     * any other mode searches for a match anywhere. On success saves holds the start and end of the
     * match and of each group (-1 for a group that took no part).
     */
    public boolean match(MatchState state, int start, int end, int pos, int[] saves, int mode) {
        Matcher m = pattern.matcher(state.input);
        boolean found = mode == 0 ? m.region(start, end).matches() : m.region(pos, end).find();
        if (found) {
            for (int g = 0; g <= groupCount && 2 * g + 1 < saves.length; g++) {
                saves[2 * g] = m.start(g);
                saves[2 * g + 1] = m.end(g);
            }
        }
        return found;
    }
}
