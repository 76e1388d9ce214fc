// Stand-in for the Facebook SDK's Utility, written from its callers.
package sdkutil;

public final class Utils {
    public static final Utils instance = new Utils();

    private Utils() {
    }
}
