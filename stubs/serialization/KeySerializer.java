// Stand-in for Tink's KeySerializer (its serialize function), written from its callers.
package serialization;

import java.security.GeneralSecurityException;

import tink.Key;

public final class KeySerializer {
    private KeySerializer() {
    }

    public interface SerializeFunction {
        ProtoKeySerialization serializeKey(Key key) throws GeneralSecurityException;
    }
}
