// Stand-in for Tink's AesCmacParameters, written from its callers.
package mac;

import tink.Parameters;
import tink.Variant;

/**
 * Holds key size, tag size and variant without checks, unlike Tink, whose builder rejects key
 * sizes other than 16 or 32 bytes.
 */
public final class AesCmacParameters extends Parameters {
    public final int keySize;
    public final int tagSize;
    public final Variant variant;

    public AesCmacParameters(int keySize, int tagSize, Variant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
