// Stand-in for the in-app SDK's public result callback (result or error), written from its callers.
package callbacks;

import app.inapp.InsiderException;

public interface ResultCallback {
    void onComplete(Object result, InsiderException error);
}
