package app.support.core;

/** A barcode's driver's license payload. */
public final class DriverLicense extends TypedPayload {
}
