// Stand-in for a merged helper class (string concatenation among others), written from its callers.
package com.it_nomads.fluttersecurestorage.ciphers;

public final class h_2 implements android.view.View.OnApplyWindowInsetsListener, Q5.a_2 {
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

    /** A builder holding the text, for more to be appended. */
    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }

    /** Kind 27 (after a Firestore commit): a succeeded commit finishes with null, a failed one with its error. */
    @Override
    public Object o(Q5.i_2 task) {
        if (kind != 27) {
            throw new IllegalStateException("kind " + kind);
        }
        return task.m() ? Q5.l_2.e(null) : Q5.l_2.d(task.h());
    }
}
