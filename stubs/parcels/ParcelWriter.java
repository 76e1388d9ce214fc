// Stand-in for Play services' AIDL parcel codecs (binders and presence-marked parcelables), written from its callers.
package parcels;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.remote.ParcelCodec;

public final class ParcelWriter {
    public static void writeBinder(Parcel dest, IBinder binder) {
        dest.writeStrongBinder(binder);
    }

    public static void writeParcelable(Parcel dest, Parcelable value) {
        ParcelCodec.writeParcelable(dest, value);
    }
}
