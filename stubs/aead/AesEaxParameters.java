// Stand-in for Tink's AesEaxParameters, written from its callers.
package aead;

import tink.Parameters;
import tink.Variant;

public final class AesEaxParameters extends Parameters {
    public final int keySize;
    public final int ivSize;
    public final Variant variant;

    /**
     * Unlike Tink's, no size is checked.
     */
    public AesEaxParameters(int keySize, int ivSize, Variant variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.variant = variant;
    }
}
