// Stand-in for Tink's key-manager registry (a key type's primitive from its key bytes), written from its callers.
package serialization;

import java.security.GeneralSecurityException;
import java.util.Map;

import com.google.crypto.tink.shaded.protobuf.h_2;

import app.callbacks2.MultiHandler;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class KeyManagerRegistry {
    public static final KeyManagerRegistry GLOBAL = new KeyManagerRegistry();

    /** The key types this app can make primitives for: their parser and primitive constructor. */
    private final Map<String, Integer> kinds = Map.of(
            "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", 9,
            "type.googleapis.com/google.crypto.tink.XAesGcmKey", 12);

    private KeyManagerRegistry() {
    }

    /** Makes a key type's primitive from the key's proto bytes. */
    public interface KeyManager {
        Object getPrimitive(h_2 keyValue) throws GeneralSecurityException;
    }

    public KeyManager getKeyManager(Class<?> primitive, String typeUrl) throws GeneralSecurityException {
        Integer constructor = kinds.get(typeUrl);
        if (constructor == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        // MultiHandler 17 parses ChaCha20Poly1305 keys and any other kind XAesGcm keys.
        int parser = constructor == 9 ? 17 : 0;
        return keyValue -> new MultiHandler(constructor).create(new MultiHandler(parser).parseKey(
                ProtoKeySerialization.create(typeUrl, keyValue, KeyData.KeyMaterialType.SYMMETRIC, OutputPrefixType.RAW, null)));
    }
}
