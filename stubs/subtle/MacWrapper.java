// Stand-in for Tink's MAC primitive over one MAC key, written from its callers.
package subtle;

import mac.MacKey;

public final class MacWrapper {
    public final MacKey key;

    public MacWrapper(MacKey key) {
        this.key = key;
    }
}
