/*
 * Reports a paused flag; PausableInappHandler drops trackEvent calls while isPaused is true.
 */
package app.inapp;

public interface InappPauseControl extends BaseListener {
    boolean isPaused();
}
