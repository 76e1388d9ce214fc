// Stand-in for the window-insets library's insets wrapper, written from its callers.
package insets;

import android.view.WindowInsets;

import geometry.InsetBounds;

/** A view's window insets. Type masks are the framework's WindowInsets.Type bits (8 is the keyboard). */
public final class InsetsWrapper {
    public final Snapshot snapshot;

    public InsetsWrapper(WindowInsets insets) {
        this.snapshot = new Snapshot(insets);
    }

    public static final class Snapshot {
        private final WindowInsets insets;

        Snapshot(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of these types whether or not they show now (the bars' stable size). */
        public InsetBounds getInsets(int typeMask) {
            android.graphics.Insets i = insets.getInsetsIgnoringVisibility(typeMask);
            return new InsetBounds(i.top, i.bottom);
        }

        /** The insets these types take now; hidden ones take none. */
        public InsetBounds getBounds(int typeMask) {
            android.graphics.Insets i = insets.getInsets(typeMask);
            return new InsetBounds(i.top, i.bottom);
        }

        public boolean isVisible(int typeMask) {
            return insets.isVisible(typeMask);
        }
    }
}
