// Stand-in for Firebase Performance's FirebasePerformance (the app's one instance), written from its callers.
package G7;

public class c_2 {
    private static final c_2 instance = new c_2();

    /** getInstance. */
    public static c_2 a() {
        return instance;
    }
}
