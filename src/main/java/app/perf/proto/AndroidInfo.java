/*
 * Holds the package name, SDK version and version name, each empty until set through the static
 * setters, which take the instance to change.
 */
package app.perf.proto;

import android.os.Build;

import com.google.protobuf.w_2;

/**
 * The perf proto's Android app info: package, SDK and version name.
 */
public final class AndroidInfo extends w_2 {
    public String packageName = "";
    public String sdkVersion = "";
    public String versionName = "";

    @Override
    protected w_2 copy() {
        // The copy shares the same three strings.
        AndroidInfo copy = new AndroidInfo();
        copy.packageName = packageName;
        copy.sdkVersion = sdkVersion;
        copy.versionName = versionName;
        return copy;
    }

    public static w_2.a_2 newBuilder() {
        // Wraps a fresh instance in an anonymous subclass of w_2.a_2.
        return new w_2.a_2(new AndroidInfo()) {
        };
    }

    public static void setPackageName(AndroidInfo info, String packageName) {
        info.packageName = packageName;
    }

    public static void setSdkVersion(AndroidInfo info) {
        // Takes the SDK level of the running device, so a level of 33 is stored as "33".
        info.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    }

    public static void setVersionName(AndroidInfo info, String versionName) {
        info.versionName = versionName;
    }
}
