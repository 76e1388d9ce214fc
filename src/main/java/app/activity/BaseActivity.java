package app.activity;

import android.app.Activity;

/**
 * The app's activities' base.
 */
public class BaseActivity extends Activity {
    /** The app's UI state. */
    public static int state;
}
