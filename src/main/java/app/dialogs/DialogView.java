package app.dialogs;

import android.os.Bundle;

import app.sdk.SdkException;

/** A web dialog. */
public final class DialogView {
    private DialogView() {
    }

    /** Told when the dialog finishes: with its result bundle, or with the error that ended it. */
    public interface CompletionListener {
        void finishWithResult(Bundle result, SdkException error);
    }
}
