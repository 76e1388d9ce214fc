// Stand-in for Tink's MacKey, written from its callers.
package mac;

import tink.Key;

public abstract class MacKey extends Key {
}
