package app.inapp;

/**
 * Single-method callback that receives one StatusInfo.
 */
public interface StatusCallback {
    void onStatus(StatusInfo value);
}
