package app.support.core;

/** A barcode's phone number payload. */
public final class Phone extends TypedPayload {
}
