/*
 * Holds, in final fields, an InappController with a flag and a text value; setupWebView passes it
 * into KeyboardCheckCallback.
 */
package app.inapp;

public final class InappActionListener {

    // --- fields ---
    public final InappController controller;
    public final boolean flag;
    public final String text;

    // --- constructor ---
    public InappActionListener(InappController controller, boolean flag, String text) {
        this.controller = controller;
        this.flag = flag;
        this.text = text;
    }

}
