// Stand-in for the Firestore Flutter plugin's generated messages (the app message g_3), written from its callers.
package io.flutter.plugins.firebase.firestore;

public final class g_2 {
    /** The Dart side's app reference: the Firebase app name. */
    public static final class g_3 {
        public final String a;

        public g_3(String appName) {
            this.a = appName;
        }
    }

    /** A document write request: path, data and options. */
    public static final class f_2 {
        public String a;
        public java.util.Map<Object, Object> b;
        public m_2 c;
    }

    /** Document write options: merge, or the fields to merge. */
    public static final class m_2 {
        public Boolean a;
        public java.util.List<java.util.List<String>> b;
    }

    /** Persistent-cache index requests. */
    public enum w_2 {
        ENABLE_INDEX_AUTO_CREATION,
        DISABLE_INDEX_AUTO_CREATION,
        DELETE_ALL_INDEXES
    }
}
