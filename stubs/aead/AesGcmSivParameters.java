// Stand-in for Tink's AesGcmSivParameters, written from its callers.
package aead;

import tink.Parameters;
import tink.Variant;

public final class AesGcmSivParameters extends Parameters {
    public final int keySize;
    public final Variant variant;

    public AesGcmSivParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
