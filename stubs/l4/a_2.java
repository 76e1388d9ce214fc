// Stand-in for the Facebook SDK's suggested-events FeatureExtractor, written from its callers.
package l4;

import org.json.JSONObject;

public final class a_2 {
    private a_2() {
    }

    /** The view's dense features: the app name's length and the number of entries of the view tree. */
    public static float[] a(String appName, JSONObject viewTree) {
        return new float[] {appName.length(), viewTree.length()};
    }

    /** The text the model reads: button text, screen and app name, lower case. */
    public static String c(String buttonText, String activityName, String appName) {
        return (buttonText + " | " + activityName + ", " + appName).toLowerCase();
    }
}
