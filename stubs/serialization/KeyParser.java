// Stand-in for Tink's KeyParser (its parse function), written from its callers.
package serialization;

import java.security.GeneralSecurityException;

import tink.Key;

public final class KeyParser {
    private KeyParser() {
    }

    public interface ParseFunction {
        Key parseKey(Serialization serialization) throws GeneralSecurityException;
    }
}
