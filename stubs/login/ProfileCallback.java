// Stand-in for the Facebook SDK's graph-me callback of a login (fetches the user id), written from its callers.
package login;

import android.os.Bundle;

public final class ProfileCallback {
    public final Bundle values;
    public final LoginSession session;
    public final Request.Builder request;

    public ProfileCallback(Bundle values, LoginSession session, Request.Builder request) {
        this.values = values;
        this.session = session;
        this.request = request;
    }

    /** The profile could not be fetched: the error is logged with the login, which ends without completing. */
    public void onFailure(String message) {
        session.logEvent("error", message);
        session.getClient().finish();
    }
}
