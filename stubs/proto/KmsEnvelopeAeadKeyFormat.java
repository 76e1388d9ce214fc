// Stand-in for Tink's KmsEnvelopeAeadKeyFormat proto (the KEK's URI and the DEK's template), written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.z_2;

public final class KmsEnvelopeAeadKeyFormat extends Message {
    String kekUri;
    KeyTemplate dekTemplate;

    /**
     * Nulls are accepted here, while protobuf-lite's generated setters for these fields throw
     * NullPointerException on null.
     */
    public KmsEnvelopeAeadKeyFormat(String kekUri, KeyTemplate dekTemplate) {
        this.kekUri = kekUri;
        this.dekTemplate = dekTemplate;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeBytes(out, 1, kekUri.getBytes(StandardCharsets.UTF_8));
        Wire.writeBytes(out, 2, dekTemplate.a().r());
    }

    @Override
    KmsEnvelopeAeadKeyFormat parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        return new KmsEnvelopeAeadKeyFormat(new String(Wire.bytesField(fields, 1), StandardCharsets.UTF_8),
                new KeyTemplate().parse(Wire.bytesField(fields, 2)));
    }
}
