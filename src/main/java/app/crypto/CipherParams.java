package app.crypto;

/**
 * The parameters a cipher is made with.
 */
public final class CipherParams {
    private final byte[] params;

    public CipherParams(byte[] params) {
        this.params = params.clone();
    }

    public byte[] params() {
        return params.clone();
    }
}
