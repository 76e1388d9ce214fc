package app.gmscommon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A report of API use sent to the telemetry service: its version and the methods called.
 */
public final class UsageReport implements Parcelable {
    public final int version;
    public final String[] methods;

    public UsageReport(int version, String[] methods) {
        this.version = version;
        this.methods = methods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeStringArray(methods);
    }
}
