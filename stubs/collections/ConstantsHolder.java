// Stand-in for the Facebook SDK's shared constants (an empty parameter bundle), written from its callers.
package collections;

import android.os.Bundle;

public final class ConstantsHolder {
    public static final Bundle EMPTY = Bundle.EMPTY;
}
