// Stand-in for Tink's proto parameters format (parameters to key-template bytes), written from its callers.
package format;

import java.security.GeneralSecurityException;

import aead.AesEaxParameters;
import aead.AesGcmParameters;
import aead.EnvelopeParameters;
import app.callbacks2.MultiHandler;
import proto.AesGcmKeyFormat;
import proto.KeyTemplate;
import tink.Parameters;

public final class ParametersFormat {
    private ParametersFormat() {
    }

    /** The parameters as a serialized KeyTemplate, for the parameter types this app can serialize. */
    public static byte[] serialize(Parameters parameters) throws GeneralSecurityException {
        if (parameters instanceof AesGcmParameters) {
            AesGcmParameters gcm = (AesGcmParameters) parameters;
            return KeyTemplate.newBuilder()
                    .setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
                    .setValue(AesGcmKeyFormat.of(gcm.keySize).a())
                    .setOutputPrefixType(gcm.variant.toOutputPrefix())
                    .f().a().r();
        }
        // MultiHandler 11 serializes envelope parameters and any other kind AES-EAX parameters.
        if (parameters instanceof EnvelopeParameters || parameters instanceof AesEaxParameters) {
            return new MultiHandler(parameters instanceof EnvelopeParameters ? 11 : 0)
                    .serializeParameters(parameters).template.a().r();
        }
        throw new GeneralSecurityException("Cannot serialize parameters of " + parameters.getClass().getName());
    }
}
