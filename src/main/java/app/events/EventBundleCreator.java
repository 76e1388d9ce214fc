package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class EventBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n;
        int n2 = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < n2) {
            n = parcel.readInt();
            // the low 16 bits hold the field id
            char c = (char)(n & 0xFFFF);
            if (c != '\u0002') {
                ParcelReader.skipField(parcel, n);
                continue;
            }
            bundle = ParcelReader.readBundle(parcel, n);
        }
        ParcelReader.checkEnd(parcel, n2);
        return new EventBundle(bundle);
    }

    @Override
    public final Object[] newArray(int n) {
        return new EventBundle[n];
    }
}
