// Stand-in for the window-insets library's view helpers, written from their callers.
package insets;

import android.view.View;
import android.view.WindowInsets;

public final class ReflectionCache {
    private ReflectionCache() {
    }

    public static final class InsetsResolver {
        private InsetsResolver() {
        }

        /** The insets of the window the view is in; null while it is in none. */
        public static InsetsWrapper resolve(View view) {
            WindowInsets insets = view.getRootWindowInsets();
            return insets == null ? null : new InsetsWrapper(insets);
        }
    }

    public static final class ViewSetter {
        private ViewSetter() {
        }

        /** The listener decides what the view does with the insets it is given. */
        public static void setField(View view, View.OnApplyWindowInsetsListener listener) {
            view.setOnApplyWindowInsetsListener(listener);
        }
    }
}
