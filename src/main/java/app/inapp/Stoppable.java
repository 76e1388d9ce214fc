/*
 * Single-method contract for components that can be told to stop.
 */
package app.inapp;

public interface Stoppable {
    void stop();
}
