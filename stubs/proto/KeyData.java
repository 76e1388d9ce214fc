// Stand-in for Tink's KeyData proto (its key material type), written from its callers.
package proto;

public final class KeyData {
    private KeyData() {
    }

    public enum KeyMaterialType {
        SYMMETRIC
    }
}
