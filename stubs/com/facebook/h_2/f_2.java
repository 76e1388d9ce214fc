// Stand-in for a Facebook SDK command (runs once), written from its callers.
package com.facebook.h_2;

public class f_2 {
    public final Runnable action;

    public f_2(Runnable action) {
        this.action = action;
    }

    public void a() {
        action.run();
    }
}
