package app.inapp;

import java.util.ArrayList;

/** One event of a campaign's trigger: its name, how often it must occur (version) and its parameter conditions. */
public final class AudienceFilter {
    public final String name;
    public final int version;
    public final ArrayList conditions;

    public AudienceFilter(String name, int version, ArrayList conditions) {
        this.name = name;
        this.version = version;
        this.conditions = conditions;
    }

    /** At least version events with this name whose parameters pass every condition. */
    public Matcher toAudience() {
        ArrayList filters = new ArrayList();
        for (Object condition : conditions) {
            filters.add(((FilterCondition) condition).toFilter());
        }
        return new SequenceMatcher(name, version, new CompositeFilter(filters));
    }
}
