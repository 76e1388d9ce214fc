// Stand-in for Tink's XAesGcmKey, written from its callers.
package aead;

import holders.TaggedValue;
import tink.Key;
import com.google.crypto.tink.util.Bytes;

public final class XAesGcmKey extends Key {
    public final XAesGcmParameters parameters;
    /** The key bytes (a Tink util.Bytes). */
    public final TaggedValue secret;
    public final Integer idRequirement;
    /** What the key's ciphertexts start with. */
    public final Bytes outputPrefix;

    private XAesGcmKey(XAesGcmParameters parameters, TaggedValue secret, Integer idRequirement) {
        this.parameters = parameters;
        this.secret = secret;
        this.idRequirement = idRequirement;
        this.outputPrefix = parameters.variant.prefix(idRequirement);
    }

    public static XAesGcmKey create(XAesGcmParameters parameters, TaggedValue secret, Integer idRequirement) {
        return new XAesGcmKey(parameters, secret, idRequirement);
    }
}
