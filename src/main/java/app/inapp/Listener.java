/*
 * Marker interface that adds nothing to BaseListener.
 */
package app.inapp;

public interface Listener extends BaseListener {
}
