package app.crypto2;

/**
 * A read-only view of a keyset.
 */
public final class KeysetView {
    private KeysetView() {
    }

    /** One key of the keyset. */
    public static final class Entry {
        private final byte[] keyMaterial;

        public Entry(byte[] keyMaterial) {
            this.keyMaterial = keyMaterial.clone();
        }

        public byte[] keyMaterial() {
            return keyMaterial.clone();
        }
    }
}
