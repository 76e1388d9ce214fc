// Stand-in for Firebase's FirebaseOptions as read from the app's string resources, written from its callers.
package firebasecore;

import android.content.Context;

public class OptionsResourceLoader {
    public String applicationId;
    public String apiKey;
    public String projectId;

    /** The options from values.xml; null when the app defines no google_app_id. */
    public static OptionsResourceLoader fromResource(Context context) {
        String appId = read(context, "google_app_id");
        if (appId == null || appId.isEmpty()) {
            return null;
        }
        OptionsResourceLoader options = new OptionsResourceLoader();
        options.applicationId = appId;
        options.apiKey = read(context, "google_api_key");
        options.projectId = read(context, "project_id");
        return options;
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
