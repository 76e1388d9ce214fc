package app;

import java.security.Security;
import keystore.AndroidKeyStoreProvider;

/**
 * The app as the run starts it: Robolectric creates this class (its name is "Test" + the manifest's
 * MainApplication) in MainApplication's place. The run plays the device, whose keystore is there
 * before the app starts; it is installed once and keeps its keys across the run, as a phone does.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        if (Security.getProvider(AndroidKeyStoreProvider.NAME) == null) {
            AndroidKeyStoreProvider.install();
        }
        super.onCreate();
    }
}
