// Stand-in for Firebase's GlobalLibraryVersionRegistrar (the versions registered in the process), written from its callers.
package versions;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<VersionEntry> versions = ConcurrentHashMap.newKeySet();
}
