/*
 * Matches audience filters named exactly session_start; InAppIdFilter uses it to scan an in-app's
 * event conditions.
 */
package app.inapp;

import java.util.function.Predicate;

public final class SessionStartFilter implements Predicate {
    @Override
    public boolean test(Object o) {
        return "session_start".equals(((AudienceFilter) o).name);
    }
}
