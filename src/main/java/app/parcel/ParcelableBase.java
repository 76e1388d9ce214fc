package app.parcel;

import android.os.Parcelable;

/** The base of the safe-parcel classes: no file descriptors in their content. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
