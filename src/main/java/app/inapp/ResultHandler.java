/*
 * Forwards each status result to the host's executor as a DispatchTask with code 20, so onStatus
 * returns without doing the work itself.
 */
package app.inapp;

import app.firestore.DispatchTask;

public final class ResultHandler implements StatusCallback {
    public final InAppMessageManager host;

    public ResultHandler(InAppMessageManager host) {
        this.host = host;
    }

    @Override
    public final void onStatus(StatusInfo result) {
        InAppMessageManager host = this.host;
        host.executor.execute(new DispatchTask(20, host, result));
    }
}
