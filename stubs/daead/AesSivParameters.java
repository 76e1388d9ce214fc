// Stand-in for Tink's AesSivParameters, written from its callers.
package daead;

import tink.Parameters;
import tink.Variant;

public final class AesSivParameters extends Parameters {
    public final int keySize;
    public final Variant variant;

    public AesSivParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
