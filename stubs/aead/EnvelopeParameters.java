// Stand-in for Tink's LegacyKmsEnvelopeAeadParameters (the KEK's URI and the DEK's parameters), written from its callers.
package aead;

import tink.Parameters;
import tink.Variant;

public final class EnvelopeParameters extends Parameters {
    public final String kekUri;
    public final Parameters dekParameters;
    public final Variant variant;

    public EnvelopeParameters(String kekUri, Parameters dekParameters, Variant variant) {
        this.kekUri = kekUri;
        this.dekParameters = dekParameters;
        this.variant = variant;
    }
}
