package app.urllauncher;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

/** Opens URLs from the current activity. */
public class Launcher implements LauncherMessages.LauncherApi {
    /** The activity URLs are opened from, or null when there is none. */
    public Activity activity;

    /** The request headers as the browser takes them: one string value per header name. */
    public static Bundle toHeadersBundle(Map<String, String> headers) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            bundle.putString(header.getKey(), header.getValue());
        }
        return bundle;
    }
}
