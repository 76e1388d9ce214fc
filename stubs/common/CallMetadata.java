// Stand-in for Play services' ApiMetadata (metadata sent along with an API call), written from its callers.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallMetadata implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /** A SafeParcel object header (magic 20293) and length 0: no compliance options are set. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(0xFFFF0000 | 20293);
        dest.writeInt(0);
    }
}
