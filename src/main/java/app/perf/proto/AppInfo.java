/*
 * Holds the app id and Android info, changed through static setters that take the instance to
 * change.
 */
package app.perf.proto;

import com.google.protobuf.w_2;

/**
 * The perf proto's app info: app id and Android info.
 */
public final class AppInfo extends w_2 {
    public String appId = "";
    public AndroidInfo androidInfo;

    @Override
    protected w_2 copy() {
        AppInfo copy = new AppInfo();
        copy.appId = appId;
        // The copy shares the same androidInfo object, so a change made through either instance
        // shows in both.
        copy.androidInfo = androidInfo;
        return copy;
    }

    /** Builds an AppInfo. */
    public static final class Builder extends w_2.a_2 {
        /**
         * Package-private, so callers get a Builder only through newBuilder, each around a new
         * AppInfo.
         */
        Builder() {
            super(new AppInfo());
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setAppId(AppInfo info, String appId) {
        info.appId = appId;
    }

    public static void setAndroidInfo(AppInfo info, AndroidInfo androidInfo) {
        info.androidInfo = androidInfo;
    }
}
