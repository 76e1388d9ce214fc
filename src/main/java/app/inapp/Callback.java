/*
 * A single-method callback interface for signalling that some work has finished.
 */
package app.inapp;

public interface Callback {

    void onFinished();
}
