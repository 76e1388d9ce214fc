package app.support.core;

/** A barcode's SMS message payload. */
public final class Sms extends TypedPayload {
}
