package app.dialogs;

import android.content.Intent;
import android.os.Bundle;

import app.sdk.SdkException;

/** Builds the intents a dialog's activity returns. */
public final class ResultIntents {
    private ResultIntents() {
    }

    /** The result for the request that opened the activity: the result's values, and the error if any. */
    public static Intent createResultIntent(Intent request, Bundle result, SdkException error) {
        Intent intent = new Intent(request.getAction());
        if (result != null) {
            intent.putExtras(result);
        }
        if (error != null) {
            intent.putExtra("error", error);
        }
        return intent;
    }
}
