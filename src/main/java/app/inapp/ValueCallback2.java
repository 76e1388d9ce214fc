package app.inapp;

/**
 * Single-method callback that receives one StatusInfo.
 */
public interface ValueCallback2 {
    void onStatus(StatusInfo value);
}
