/*
 * Flattens a FeatureSpec and two flags into a Parcel as six ints, in the order the remote side
 * must read them back.
 */
package app.options;

import android.os.Parcel;
import android.os.Parcelable;

/** Options sent along with a remote call. */
public final class RequestOptions implements Parcelable {
    public final FeatureSpec feature;
    public final boolean immediate;
    /**
     * Unlike the other fields this can change after construction; whatever it holds when
     * writeToParcel runs is what is sent.
     */
    public boolean active = true;

    public RequestOptions(FeatureSpec feature, boolean immediate) {
        this.feature = feature;
        this.immediate = immediate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(feature.minVersion);
        dest.writeInt(feature.maxVersion);
        dest.writeInt(feature.flags);
        // Booleans go as 1 for true and 0 for false.
        dest.writeInt(feature.required ? 1 : 0);
        dest.writeInt(immediate ? 1 : 0);
        dest.writeInt(active ? 1 : 0);
    }
}
