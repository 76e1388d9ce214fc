/*
 * Adds nothing to BaseListener; it only gives listeners this distinct type.
 */
package app.inapp;

public interface ReportSink extends BaseListener {
}
