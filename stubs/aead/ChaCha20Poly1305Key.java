// Stand-in for Tink's ChaCha20Poly1305Key, written from its callers.
package aead;

import holders.TaggedValue;
import tink.Key;
import tink.Variant;
import com.google.crypto.tink.util.Bytes;

public final class ChaCha20Poly1305Key extends Key {
    public final Variant variant;
    /** The key bytes (a Tink util.Bytes). */
    public final TaggedValue secret;
    public final Integer idRequirement;
    /** What the key's ciphertexts start with. */
    public final Bytes outputPrefix;

    private ChaCha20Poly1305Key(Variant variant, TaggedValue secret, Integer idRequirement) {
        this.variant = variant;
        this.secret = secret;
        this.idRequirement = idRequirement;
        this.outputPrefix = variant.prefix(idRequirement);
    }

    public static ChaCha20Poly1305Key create(Variant variant, TaggedValue secret, Integer idRequirement) {
        return new ChaCha20Poly1305Key(variant, secret, idRequirement);
    }
}
