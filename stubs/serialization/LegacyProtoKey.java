// Stand-in for Tink's LegacyProtoKey (a key kept in its serialized form), written from its callers.
package serialization;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.proto.OutputPrefixType;
import tink.Key;

public final class LegacyProtoKey extends Key {
    public final ProtoKeySerialization serialization;

    public LegacyProtoKey(ProtoKeySerialization serialization) {
        this.serialization = serialization;
    }

    /** A RAW key has no id; a key of any other prefix type must have one. */
    public static void validate(ProtoKeySerialization serialization) throws GeneralSecurityException {
        boolean raw = serialization.outputPrefixType == OutputPrefixType.RAW;
        if (raw != (serialization.idRequirement == null)) {
            throw new GeneralSecurityException("Keys with output prefix type " + serialization.outputPrefixType
                    + (raw ? " must not have an id requirement" : " must have an id requirement"));
        }
    }
}
