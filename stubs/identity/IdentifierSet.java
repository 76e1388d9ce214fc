// Stand-in for the in-app SDK's set of user identifiers (name to value), written from its callers.
package identity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IdentifierSet {
    public final Map values = new ConcurrentHashMap();
}
