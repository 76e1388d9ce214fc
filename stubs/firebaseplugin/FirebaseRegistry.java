// Stand-in for the Firebase core Flutter plugin (its context, app cache and options conversion), written from its callers.
package firebaseplugin;

import android.content.Context;

import java.util.HashMap;

import firebasecore.OptionsResourceLoader;

public class FirebaseRegistry {
    public static final HashMap cache = new HashMap();
    public Context context;

    public static FirebaseMessages.Settings toSettings(OptionsResourceLoader options) {
        FirebaseMessages.Settings settings = new FirebaseMessages.Settings();
        settings.apiKey = options.apiKey;
        settings.appId = options.applicationId;
        settings.projectId = options.projectId;
        return settings;
    }
}
