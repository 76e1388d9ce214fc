// Stand-in for Tink's AesGcmSivKey, written from its callers.
package aead;

import holders.TaggedValue;
import tink.Key;

public final class AesGcmSivKey extends Key {
    public final AesGcmSivParameters parameters;
    /** The key bytes (a Tink util.Bytes). */
    public final TaggedValue secret;
    public final Integer idRequirement;

    public AesGcmSivKey(AesGcmSivParameters parameters, TaggedValue secret, Integer idRequirement) {
        this.parameters = parameters;
        this.secret = secret;
        this.idRequirement = idRequirement;
    }
}
