// Stand-in for Firebase's DefaultUserAgentPublisher (the user agent from the versions known), written from its callers.
package versions;

import java.util.Set;

public final class VersionPublisher {
    public final Set<VersionEntry> versions;
    public final VersionRegistry registry;

    public VersionPublisher(Set<VersionEntry> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
