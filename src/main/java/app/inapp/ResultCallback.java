/*
 * Single-method callback through which an operation reports its outcome as an InsiderException.
 */
package app.inapp;

public interface ResultCallback {
   void onComplete(InsiderException result);
}
