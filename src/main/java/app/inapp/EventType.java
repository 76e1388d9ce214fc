/*
 * Kinds of SDK events, ranging from lifecycle and consent changes to logging and flushes.
 */
package app.inapp;

public enum EventType {
    START, STOP, GDPR_SET, MOBILE_GDPR_SET, GEOFENCE_GET,
    GEOFENCE_NOTIFY, TEST_DEVICE, RECOMMENDATION, MESSAGE_CENTER,
    EXCEPTION, ASSURANCE, IDENTITY, WIZARD, AMPLIFICATION,
    LOGGING, FLUSH
}
