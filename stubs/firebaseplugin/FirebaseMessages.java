// Stand-in for the Firebase core Flutter plugin's generated messages (options and app replies), written from its callers.
package firebaseplugin;

import java.util.Map;

public final class FirebaseMessages {
    public static final class Settings {
        public String apiKey;
        public String appId;
        public String projectId;
    }

    public static final class Builder {
        public String name;
        public Settings options;
        public Boolean autoInitEnabled;
        public Map pluginConstants;
    }
}
