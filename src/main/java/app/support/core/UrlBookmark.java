package app.support.core;

/** A barcode's URL bookmark payload. */
public final class UrlBookmark extends TypedPayload {
}
