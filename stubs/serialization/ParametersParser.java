// Stand-in for Tink's ParametersParser (its parse function), written from its callers.
package serialization;

import java.security.GeneralSecurityException;

import tink.Parameters;

public final class ParametersParser {
    private ParametersParser() {
    }

    public interface ParseFunction {
        Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException;
    }
}
