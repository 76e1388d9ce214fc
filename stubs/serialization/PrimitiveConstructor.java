// Stand-in for Tink's PrimitiveConstructor (its factory: key to primitive), written from its callers.
package serialization;

import java.security.GeneralSecurityException;

import tink.Key;

public final class PrimitiveConstructor {
    private PrimitiveConstructor() {
    }

    public interface Factory {
        Object create(Key key) throws GeneralSecurityException;
    }
}
