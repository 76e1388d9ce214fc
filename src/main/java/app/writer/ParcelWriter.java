package app.writer;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes the safe-parcel form: an object header (its id and a size filled in at the end) and
 * fields each headed by their id and size, so a reader can skip fields it does not know.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object or field with this id; returns where its content starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the object or field that began at start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A Bundle field; a null bundle writes nothing. */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }
}
