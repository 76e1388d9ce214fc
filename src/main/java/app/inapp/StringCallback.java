/*
 * Callback that receives a result string through onResult.
 */
package app.inapp;

public interface StringCallback {
    void onResult(String json);
}
