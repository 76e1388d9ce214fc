// Stand-in for Play's AppUpdateOptions (the update type asked for), written from its callers.
package S5;

public final class c_2 {
    public final int appUpdateType;

    private c_2(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    /** defaultOptions: 0 is FLEXIBLE, 1 is IMMEDIATE. */
    public static c_2 c(int appUpdateType) {
        return new c_2(appUpdateType);
    }
}
