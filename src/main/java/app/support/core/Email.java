package app.support.core;

/** A barcode's e-mail message payload. */
public final class Email extends TypedPayload {
}
