// Stand-in for Tink's KeyTemplate proto (a key type and its format), written from its callers.
package proto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class KeyTemplate extends Message {
    String typeUrl = "";
    byte[] value = new byte[0];
    OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public static TemplateBuilder newBuilder() {
        return new TemplateBuilder();
    }

    public static KeyTemplate parseFrom(byte[] bytes, o_2 registry) throws z_2 {
        return new KeyTemplate().parse(bytes);
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public h_2 getValue() {
        return h_2.f(value, 0, value.length);
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        Wire.writeBytes(out, 1, typeUrl.getBytes(StandardCharsets.UTF_8));
        Wire.writeBytes(out, 2, value);
        Wire.writeVarint(out, 3, outputPrefixType.getNumber());
    }

    @Override
    KeyTemplate parse(byte[] bytes) throws z_2 {
        Map<Integer, Object> fields = Wire.read(bytes);
        KeyTemplate template = new KeyTemplate();
        template.typeUrl = new String(Wire.bytesField(fields, 1), StandardCharsets.UTF_8);
        template.value = Wire.bytesField(fields, 2);
        OutputPrefixType type = OutputPrefixType.forNumber(Wire.intField(fields, 3));
        // An unknown prefix-type number becomes UNKNOWN_PREFIX in this stub, whereas the generated
        // proto3 class keeps the number and reports UNRECOGNIZED from getOutputPrefixType.
        template.outputPrefixType = type == null ? OutputPrefixType.UNKNOWN_PREFIX : type;
        return template;
    }

    /** KeyTemplate.Builder. */
    public static final class TemplateBuilder {
        private final KeyTemplate template = new KeyTemplate();

        public TemplateBuilder setTypeUrl(String typeUrl) {
            template.typeUrl = typeUrl;
            return this;
        }

        public TemplateBuilder setValue(h_2 value) {
            template.value = value.r();
            return this;
        }

        public TemplateBuilder setOutputPrefixType(OutputPrefixType type) {
            template.outputPrefixType = type;
            return this;
        }

        /** build(). */
        public KeyTemplate f() {
            return (KeyTemplate) template.copy();
        }
    }
}
