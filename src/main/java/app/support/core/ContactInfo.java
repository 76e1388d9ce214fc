package app.support.core;

/** A barcode's contact card payload. */
public final class ContactInfo extends TypedPayload {
}
