// Stand-in for a Flutter plugin's new-intent listener, written from its callers.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
