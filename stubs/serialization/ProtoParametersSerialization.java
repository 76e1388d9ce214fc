// Stand-in for Tink's ProtoParametersSerialization (parameters as a key template), written from its callers.
package serialization;

import proto.KeyTemplate;

public final class ProtoParametersSerialization implements Serialization {
    public final KeyTemplate template;

    private ProtoParametersSerialization(KeyTemplate template) {
        this.template = template;
    }

    public static ProtoParametersSerialization create(KeyTemplate template) {
        return new ProtoParametersSerialization(template);
    }
}
