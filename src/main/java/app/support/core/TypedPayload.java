package app.support.core;

import android.os.Parcel;

import app.parcel.ParcelWriter;
import app.parcelbase.BaseParcelable;

/**
 * A barcode's typed payload; its contents are not read here, so it parcels as an object with no
 * fields.
 */
public abstract class TypedPayload extends BaseParcelable {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
