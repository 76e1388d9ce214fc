/*
 * Timer callback that, on the shared a_2.f instance, issues a flush-reason stop through a.G and
 * then a flush-reason start through a.E, each only when T() returns true.
 */
package app.inapp;

import java.util.TimerTask;

import com.useinsider.insider.a_2;

public final class FlushTimerTask extends TimerTask {
    // Sends a flush stop request followed by a flush start request
    @Override
    public final void run() {
        a_2 insider = a_2.f;
        try {
            if (insider.T()) {
                insider.a.G(SessionStopReason.SESSION_STOP_REQUEST_REASON_FLUSH, null);
            }
        } catch (Exception e) {
            insider.K(e);
        }
        SessionStartReason sessionStartReason = SessionStartReason.SESSION_START_REQUEST_REASON_FLUSH;
        // A separate try lets the start step still run when the stop step threw and was passed to
        // K.
        try {
            if (insider.T()) {
                insider.a.E(sessionStartReason, null);
            }
        } catch (Exception e2) {
            insider.K(e2);
        }
    }
}
