// Stand-in for Firestore's Datastore (the response headers it logs), written from its callers.
package t7;

import java.util.Set;

public class k {
    /** The response headers worth logging, lower case. */
    public static final Set<String> d = Set.of("date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace");
}
