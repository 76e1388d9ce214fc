// Stand-in for Tink's AesCmacKey, written from its callers.
package mac;

import holders.TaggedValue;

public final class AesCmacKey extends MacKey {
    public final AesCmacParameters parameters;
    /** The key bytes (a Tink util.Bytes). */
    public final TaggedValue secret;
    public final Integer idRequirement;

    public AesCmacKey(AesCmacParameters parameters, TaggedValue secret, Integer idRequirement) {
        this.parameters = parameters;
        this.secret = secret;
        this.idRequirement = idRequirement;
    }
}
