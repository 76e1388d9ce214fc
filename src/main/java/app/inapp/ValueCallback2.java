package app.inapp;

/**
 * Single-method callback that receives one CallbackValue.
 */
public interface ValueCallback2 {
    void accept(CallbackValue value);
}
