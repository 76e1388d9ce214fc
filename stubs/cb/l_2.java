// Stand-in for Kotlin's StringsKt (toLongOrNull), written from its callers.
package cb;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    /** toLongOrNull(): the decimal value, or null if the text is not a long. */
    public static Long o(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
