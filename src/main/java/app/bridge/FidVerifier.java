package app.bridge;

import android.text.TextUtils;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.flutter.SentryFlutterPlugin;

import java.util.concurrent.ExecutionException;

/**
 * Given a fixed expected fid captured at construction, accepts a task and
 * returns the verified id, or raises if the incoming id is empty / does not
 * end with the expected suffix.
 */
public final class FidVerifier implements Q5.a_2, i8.i_2, ScopeCallback {

    public final int kind;

    public final String fid;

    public FidVerifier(String fid, int kind) {
        this.kind = kind;
        this.fid = fid;
    }

    /**
     * A failed task is rethrown wrapped in ExecutionException. On success, the stored fid is
     * returned, not the incoming id, when the incoming id is non-empty and ends with it. For
     * example, fid "abc" accepts "xyzabc".
     */
    @Override
    public Object o(Q5.i_2 task) throws ExecutionException {
        if (!(!task.m())) {
            String incomingId = (String) task.i();
            if (!TextUtils.isEmpty(incomingId) && incomingId.endsWith(fid)) {
                return fid;
            }
            throw new ExecutionException(
                    new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
        }
        throw new ExecutionException(task.h());
    }

    @Override
    public Object p() {
        // Always throws, carrying the fid, whatever kind holds.
        switch (kind) {
            case 1: throw new g8.o_2(fid);
            default: throw new g8.o_2(fid);
        }
    }

    @Override
    public void run(IScope scope) {
        ((SentryFlutterPlugin.Companion) null).c(fid, scope);
    }
}
