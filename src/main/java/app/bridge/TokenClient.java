package app.bridge;

/**
 * A client whose stored id comes from its source.
 */
public final class TokenClient {
    public final Source source;

    public TokenClient(Source source) {
        this.source = source;
    }

    /** Loads the stored id. */
    public interface Source {
        Q5.i_2 load();
    }
}
