// Stand-in for a merged helper class (string concatenation among others), written from its callers.
package com.it_nomads.fluttersecurestorage.ciphers;

public final class h_2 implements android.view.View.OnApplyWindowInsetsListener {
    /** Which merged body an instance runs. */
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    /** Kind 16 (the in-app WebView's insets listener): the view takes no insets; they are used up. */
    @Override
    public android.view.WindowInsets onApplyWindowInsets(android.view.View view, android.view.WindowInsets insets) {
        return android.view.WindowInsets.CONSUMED;
    }

    /** The text followed by the number, e.g. f(3, "at index ") is "at index 3". */
    public static String f(int value, String text) {
        return text + value;
    }
}
