package app.mutation;

import app.model.Version;

import java.util.List;

/**
 * The server's answer to one write: the version it committed at and the values of its field
 * transforms, in the order of the write's transformed fields.
 */
public final class ChangeResult {
    public final Version version;
    public final List<Object> transformResults;

    public ChangeResult(Version version, List<Object> transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }
}
