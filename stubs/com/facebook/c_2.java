// Stand-in for a Facebook SDK lambda (runs its action once), written from its callers.
package com.facebook;

public class c_2 {
    public final Runnable action;
    public boolean ran;

    public c_2(Runnable action) {
        this.action = action;
    }

    public void a() {
        ran = true;
        action.run();
    }
}
