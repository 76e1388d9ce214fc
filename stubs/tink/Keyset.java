// Stand-in for Tink's Keyset (its entries and their listener), written from its callers.
package tink;

public final class Keyset {
    private Keyset() {
    }

    /** One key of a keyset. */
    public static final class Entry {
        private Entry() {
        }

        /** Told about an entry of a keyset. */
        public interface Listener {
            void onEntry(Entry entry);
        }
    }
}
