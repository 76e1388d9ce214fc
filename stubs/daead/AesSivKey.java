// Stand-in for Tink's AesSivKey, written from its callers.
package daead;

import holders.TaggedValue;
import tink.Key;

public final class AesSivKey extends Key {
    public final AesSivParameters parameters;
    /** The key bytes (a Tink util.Bytes). */
    public final TaggedValue secret;
    public final Integer idRequirement;

    public AesSivKey(AesSivParameters parameters, TaggedValue secret, Integer idRequirement) {
        this.parameters = parameters;
        this.secret = secret;
        this.idRequirement = idRequirement;
    }
}
