package app.dialogs;

import android.app.Activity;
import android.app.DialogFragment;

/** The fragment that shows a web dialog. */
public class WebDialogFragment extends DialogFragment {
    /** The activity the fragment is attached to, or null once it is gone. */
    public Activity getHostActivity() {
        return getActivity();
    }
}
