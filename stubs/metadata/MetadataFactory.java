// Stand-in for Play services' factory of the default ApiMetadata, written from its callers.
package metadata;

import common.CallMetadata;

public final class MetadataFactory {
    public static CallMetadata create() {
        return new CallMetadata();
    }
}
