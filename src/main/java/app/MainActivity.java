package app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/** The launcher screen; in-app messages show over it. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
