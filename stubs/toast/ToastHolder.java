// Stand-in for a holder of a toast to be shown later, written from its callers.
package toast;

import android.widget.Toast;

public final class ToastHolder {
    public Toast toast;
}
