package app.inapp;

import java.util.function.Predicate;

/**
 * Tests whether the in-app stored under a key, other than the excluded one,
 * has an event condition containing a session-start event.
 */
public final class InAppIdFilter implements Predicate {
    public final InAppMessageManager registry;
    public final String               excludedId;

    public InAppIdFilter(InAppMessageManager outer, String id) {
        this.registry   = outer;
        this.excludedId = id;
    }

    @Override
    public boolean test(Object o) {
        String key = (String) o;
        // skip the excluded id
        if (excludedId == null || !excludedId.equals(key)) {
            // look up the in-app by key
            InAppMessage message = (InAppMessage) registry.campaignsByKey.get(key);
            // Unknown keys and messages without an event condition test false.
            if (message != null) {
                EventConditionJson condition = message.eventCondition;
                if (condition != null) {
                    return condition.events.stream().anyMatch(new SessionStartFilter());
                }
            }
        }
        return false;
    }
}
