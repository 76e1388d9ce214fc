// Stand-in for Tink's ProtoKeySerialization (a key as type URL, proto bytes, prefix type and id), written from its callers.
package serialization;

import com.google.crypto.tink.shaded.protobuf.h_2;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final h_2 value;
    public final KeyData.KeyMaterialType keyMaterialType;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    private ProtoKeySerialization(String typeUrl, h_2 value, KeyData.KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Unlike Tink's, this create never throws: a RAW key with an id, or another prefix type
     * without one, passes unchecked.
     */
    public static ProtoKeySerialization create(String typeUrl, h_2 value, KeyData.KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType, Integer idRequirement) {
        return new ProtoKeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
