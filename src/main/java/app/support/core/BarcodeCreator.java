/*
 * Rebuilds a Barcode from a parcel object whose fields each begin with an int header holding an id
 * and a size. createFromParcel reads fields until the object's end, skips unknown ids by their
 * size, and passes the collected values to the Barcode constructor. Payload fields only record
 * which typed payload kinds were present.
 */
package app.support.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a Barcode back by field id; unknown ids are skipped.
 */
public final class BarcodeCreator implements Parcelable.Creator<Barcode> {
    /** The field's size; the header's upper half, or the next int when that half is all ones. */
    private static int size(Parcel parcel, int header) {
        // For example, header 0x00080002 gives size 8, while header 0xFFFF0002 takes the size from
        // the next int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    @Override
    public Barcode createFromParcel(Parcel parcel) {
        // The end is the object's size plus the position just after its header. It is read once so
        // the loop and the final seek share it.
        int end = size(parcel, parcel.readInt()) + parcel.dataPosition();
        int formatType = 0, valueFormat = 0;
        String rawValue = null, displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        // Slots follow field ids 7 to 15 in order, and an absent field leaves its slot null.
        TypedPayload[] payloads = new TypedPayload[9];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = size(parcel, header);
            int start = parcel.dataPosition();
            switch (id) {
                case 1: formatType = parcel.readInt(); break;
                case 2: rawValue = parcel.readString(); break;
                case 3: displayValue = parcel.readString(); break;
                case 4: rawBytes = parcel.createByteArray(); break;
                case 5:
                    cornerPoints = new Point[parcel.readInt()];
                    for (int i = 0; i < cornerPoints.length; i++) {
                        // Each point is preceded by an int flag, and zero means a null point.
                        cornerPoints[i] = parcel.readInt() == 0 ? null : Point.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 6: valueFormat = parcel.readInt(); break;
                case 7: payloads[0] = new CalendarEvent(); break;
                case 8: payloads[1] = new ContactInfo(); break;
                case 9: payloads[2] = new DriverLicense(); break;
                case 10: payloads[3] = new Email(); break;
                case 11: payloads[4] = new GeoPoint(); break;
                case 12: payloads[5] = new Phone(); break;
                case 13: payloads[6] = new Sms(); break;
                case 14: payloads[7] = new UrlBookmark(); break;
                case 15: payloads[8] = new WiFi(); break;
                default: break;
            }
            // Seeking to start plus size after every field skips unknown ids and any bytes a case
            // left unread.
            parcel.setDataPosition(start + size);
        }
        parcel.setDataPosition(end);
        return new Barcode(formatType, rawValue, displayValue, rawBytes, cornerPoints, valueFormat, (CalendarEvent) payloads[0],
                (ContactInfo) payloads[1], (DriverLicense) payloads[2], (Email) payloads[3], (GeoPoint) payloads[4],
                (Phone) payloads[5], (Sms) payloads[6], (UrlBookmark) payloads[7], (WiFi) payloads[8]);
    }

    @Override
    public Barcode[] newArray(int size) {
        return new Barcode[size];
    }
}
