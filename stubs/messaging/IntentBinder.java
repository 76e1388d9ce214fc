// Stand-in for Firebase Messaging's service connection (an intent sent to the bound service, completed once handled), written from its callers.
package messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class IntentBinder {
    private IntentBinder() {
    }

    /** An intent handed to the service; completion finishes once the service is done with it. */
    public static final class BindRequest {
        public final Intent intent;
        public final CompletableFuture<Void> completion = new CompletableFuture<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
