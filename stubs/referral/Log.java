// Stand-in for the referral SDK's logger, written from its callers.
package referral;

public final class Log {
    private Log() {
    }

    public static void error(String message) {
        android.util.Log.e("Referral", String.valueOf(message));
    }
}
