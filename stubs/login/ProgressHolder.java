// Stand-in for the Facebook SDK's login screen listener (the screen with its progress bar), written from its callers.
package login;

import android.view.View;

public final class ProgressHolder {
    /** The login screen. */
    public final Owner outer;

    public ProgressHolder(Owner outer) {
        this.outer = outer;
    }

    /** The login screen's views. */
    public static final class Owner {
        public View progressBar;
    }
}
