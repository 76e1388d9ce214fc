package app;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/** The app's Application: what the app does at launch. */
public class MainApplication extends Application {
    static final String TAG = "MainApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "app started: " + getPackageName());
        try {
            // The partner name and the back end's address are settings in the manifest.
            Bundle settings = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            com.useinsider.insider.a_2.f.init(this, settings.getString("app.partner_name"), settings.getString("app.backend_url"));
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no settings", e);
        }
    }
}
