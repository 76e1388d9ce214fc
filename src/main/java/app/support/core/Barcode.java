/*
 * Immutable value describing one decoded barcode: a format code, raw and display text, raw bytes,
 * corner points, a value-format code, and optional typed payloads such as contact, email, phone or
 * Wi-Fi details. The constructor stores every argument as given. writeToParcel flattens the fields
 * into a tagged layout with one numeric id per field, and the static CREATOR rebuilds instances
 * from that layout on the receiving side.
 */
package app.support.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.parcelbase.BaseParcelable;

public final class Barcode extends BaseParcelable {
    /**
     * The Parcelable contract requires this static field; the platform uses it to rebuild a
     * Barcode from a Parcel, so its read order must match the field ids written below.
     */
    public static final Parcelable.Creator<Barcode> CREATOR;
    public final int formatType;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueFormat;
    public final CalendarEvent calendarEvent;
    public final ContactInfo contactInfo;
    public final DriverLicense driverLicense;
    public final Email email;
    public final GeoPoint geoPoint;
    public final Phone phone;
    public final Sms sms;
    public final UrlBookmark url;
    public final WiFi wifi;

    /**
     * Arguments are stored by reference, so rawBytes and cornerPoints are not copied and later
     * changes to those arrays by the caller show through this object.
     */
    public Barcode(final int formatType, final String rawValue, final String displayValue, final byte[] rawBytes, final Point[] cornerPoints, final int valueFormat, final CalendarEvent calendarEvent, final ContactInfo contactInfo, final DriverLicense driverLicense, final Email email, final GeoPoint geoPoint, final Phone phone, final Sms sms, final UrlBookmark url, final WiFi wifi) {
        this.formatType = formatType;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueFormat = valueFormat;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.email = email;
        this.geoPoint = geoPoint;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.wifi = wifi;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned value is passed to finishObjectHeader at the end; the two calls bracket
        // every field write and must stay paired.
        final int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // An int field gets an explicit header for its id with size 4, matching the 4-byte int
        // written next; object fields use helpers that take the id directly. Ids 1 to 15 follow
        // field declaration order.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.formatType);
        ParcelWriter.writeString(parcel, 2, this.rawValue);
        ParcelWriter.writeString(parcel, 3, this.displayValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The flags value n is passed on to every nested write, both the points here and each
        // payload object below.
        ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, n);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.valueFormat);
        ParcelWriter.writeParcelable(parcel, 7, this.calendarEvent, n);
        ParcelWriter.writeParcelable(parcel, 8, this.contactInfo, n);
        ParcelWriter.writeParcelable(parcel, 9, this.driverLicense, n);
        ParcelWriter.writeParcelable(parcel, 10, this.email, n);
        ParcelWriter.writeParcelable(parcel, 11, this.geoPoint, n);
        ParcelWriter.writeParcelable(parcel, 12, this.phone, n);
        ParcelWriter.writeParcelable(parcel, 13, this.sms, n);
        ParcelWriter.writeParcelable(parcel, 14, this.url, n);
        ParcelWriter.writeParcelable(parcel, 15, this.wifi, n);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    static {
        CREATOR = new BarcodeCreator();
    }
}
