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
        /** Where a get reads from. */
        public o_2 d;
        /** The server-timestamp behavior's name ("none", "estimate" or "previous"), or null. */
        public String e;
    }

    /** Document write options: merge, or the fields to merge. */
    public static final class m_2 {
        public Boolean a;
        public java.util.List<java.util.List<String>> b;
    }

    /** Where a document get reads from. */
    public enum o_2 {
        SERVER_AND_CACHE,
        SERVER,
        CACHE
    }

    /** A document snapshot as Dart gets it: its path and data. */
    public static final class k {
        public final String a;
        public final java.util.Map<String, Object> b;

        public k(String path, java.util.Map<String, Object> data) {
            this.a = path;
            this.b = data;
        }
    }

    /** Where a snapshot listener reads from. */
    public enum v_2 {
        DEFAULT_SOURCE,
        CACHE
    }

    /** Persistent-cache index requests. */
    public enum w_2 {
        ENABLE_INDEX_AUTO_CREATION,
        DISABLE_INDEX_AUTO_CREATION,
        DELETE_ALL_INDEXES
    }

    /** The Dart side's answer to a transaction attempt. */
    public enum t_2 {
        SUCCESS,
        FAILURE
    }

    /** One write the Dart side asks a transaction to make. */
    public static final class s_2 {
        public u_2 a;
        /** The document's path. */
        public String b;
        /** The fields to write (set and update). */
        public java.util.Map<Object, Object> c;
        /** The set options. */
        public m_2 d;
    }

    /** The kind of a transaction or batch write. */
    public enum u_2 {
        GET,
        UPDATE,
        SET,
        DELETE_TYPE
    }

    // -- aggregate queries --

    /** An aggregate query's source. */
    public enum c_2 {
        SERVER
    }

    /** An aggregate's type. */
    public enum d_2 {
        COUNT, SUM, AVERAGE
    }

    /** One aggregate asked for: its type and field (null for a count). */
    public static final class a_2 {
        public d_2 a;
        public String b;
    }

    /** One aggregate's answer: its type, field and value. */
    public static final class b_2 {
        public d_2 a;
        public String b;
        public Double c;

        public void a(d_2 type) {
            this.a = type;
        }
    }

    /** A query snapshot for the Dart side: each document's path and data, in path order. */
    public static final class q_2 {
        public final java.util.List<java.util.Map<String, Object>> a = new java.util.ArrayList<>();
    }
}
