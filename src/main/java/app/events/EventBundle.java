/*
 * Wraps an Android Bundle of event parameters as a Parcelable that can be iterated by key, read
 * through typed accessors and written to a Parcel. EventBundleCreator rebuilds it from the field
 * written with id 2.
 */
package app.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.writer.ParcelWriter;

import java.util.Iterator;

public final class EventBundle
extends ParcelableBase
implements Iterable<String> {
    public static final Parcelable.Creator<EventBundle> CREATOR = new EventBundleCreator();
    public final Bundle bundle;

    public EventBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Iterator iterator() {
        return new BundleKeyIterator(this);
    }

    public final Object get(String key) {
        return this.bundle.get(key);
    }

    /**
     * getDouble returns 0.0 for a missing or non-double value, so this never returns null despite
     * its boxed type.
     */
    public final Double getValue() {
        return this.bundle.getDouble("value");
    }

    public final String getCurrency() {
        return this.bundle.getString("currency");
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    /**
     * Returns a new Bundle holding the same mappings, so callers cannot add or remove keys in the
     * wrapped one.
     */
    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int n2 = ParcelWriter.beginHeader(parcel, 20293);
        Bundle bundle = this.toBundle();
        // Field id 2 is the only one EventBundleCreator reads back; it skips any other id.
        ParcelWriter.writeBundle(parcel, 2, bundle);
        ParcelWriter.finishHeader(parcel, n2);
    }
}
