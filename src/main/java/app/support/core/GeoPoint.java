package app.support.core;

/** A barcode's geographic point payload. */
public final class GeoPoint extends TypedPayload {
}
