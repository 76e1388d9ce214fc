// Stand-in for Tink's ParametersSerializer (its serialize function), written from its callers.
package serialization;

import java.security.GeneralSecurityException;

import tink.Parameters;

public final class ParametersSerializer {
    private ParametersSerializer() {
    }

    public interface SerializeFunction {
        ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException;
    }
}
