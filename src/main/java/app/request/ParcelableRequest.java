package app.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request sent to a service as a parcelable: its values.
 */
public final class ParcelableRequest implements Parcelable {
    public final Bundle values;

    public ParcelableRequest(Bundle values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
