/*
 * Receives a transfer's outcome and hands the target file of a successful transfer to the success
 * listener.
 */
package app.download;

import android.util.Log;

import app.transfer.TransferRequest;

/**
 * Passes a finished transfer's file on to the download's success listener.
 */
public final class DownloadListener implements TransferRequest.Listener {
    public final Downloader.SuccessListener successListener;
    public final TransferRequest request;

    public DownloadListener(Downloader.SuccessListener successListener, TransferRequest request) {
        this.successListener = successListener;
        this.request = request;
    }

    @Override
    public void onFinished(TransferRequest finished, Exception error) {
        // On failure the error is only logged with the source, and the success listener is not
        // called.
        if (error != null) {
            Log.w("Downloader", "Download of " + finished.source + " failed", error);
            return;
        }
        // Uses the finished request passed in, not the stored request field.
        successListener.onSuccess(finished.target);
    }
}
