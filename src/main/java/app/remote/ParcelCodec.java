package app.remote;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes parcelables the way the remote side reads them: a presence marker, then the object. */
public final class ParcelCodec {
    public static final int marker = 1;

    private ParcelCodec() {
    }

    public static void writeParcelable(Parcel dest, Parcelable value) {
        if (value == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(marker);
            value.writeToParcel(dest, 0);
        }
    }
}
