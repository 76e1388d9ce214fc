/*
 * Turns a logic operator and a list of conditions into one Matcher. For AND and OR, each condition
 * is mapped through StreamMapper and the results are wrapped in a CompositeMatcher, kind 1 for AND
 * and 0 for OR. For EQUAL, the first condition's own audience matcher is returned.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ConditionGroup {
    public LogicOperator relation = LogicOperator.UNDEFINED;
    public ArrayList conditions = new ArrayList();

    public final Matcher build() {

        switch (this.relation) {
            case AND:
                // An empty list builds nothing: the break falls through to the final return null,
                // which UNDEFINED and any other operator reach too.
                if (this.conditions.isEmpty())
                    break;
                List match = (List) this.conditions.stream().map(new StreamMapper(1)).collect(Collectors.toList());
                return new CompositeMatcher(1, match);
            case OR:
                if (this.conditions.isEmpty())
                    break;
                List list = (List) this.conditions.stream().map(new StreamMapper(1)).collect(Collectors.toList());
                return new CompositeMatcher(0, list);
            case EQUAL:
                if (this.conditions.isEmpty())
                    break;
                // Only the first condition is used; any later entries in the list are ignored.
                return ((AudienceFilter) this.conditions.get(0)).toAudience();

            default:
                return null;
        }
        return null;
    }
}
