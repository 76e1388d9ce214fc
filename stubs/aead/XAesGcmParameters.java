// Stand-in for Tink's XAesGcmParameters, written from its callers.
package aead;

import tink.Parameters;
import tink.Variant;

public final class XAesGcmParameters extends Parameters {
    public final Variant variant;
    public final int saltSize;

    private XAesGcmParameters(Variant variant, int saltSize) {
        this.variant = variant;
        this.saltSize = saltSize;
    }

    /**
     * Unlike Tink's, any salt size passes here.
     */
    public static XAesGcmParameters create(Variant variant, int saltSize) {
        return new XAesGcmParameters(variant, saltSize);
    }
}
