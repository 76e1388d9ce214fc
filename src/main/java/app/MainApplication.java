package app;

import android.app.Application;
import android.util.Log;

/** The app's Application: what the app does at launch. */
public class MainApplication extends Application {
    static final String TAG = "MainApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "app started: " + getPackageName());
    }
}
