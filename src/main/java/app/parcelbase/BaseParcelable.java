package app.parcelbase;

import android.os.Parcelable;

/**
 * A parcelable that holds no file descriptors.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
