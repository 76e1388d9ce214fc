package app.support.core;

/** A barcode's calendar event payload. */
public final class CalendarEvent extends TypedPayload {
}
