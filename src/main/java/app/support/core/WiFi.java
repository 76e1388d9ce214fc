package app.support.core;

/** A barcode's Wi-Fi network payload. */
public final class WiFi extends TypedPayload {
}
