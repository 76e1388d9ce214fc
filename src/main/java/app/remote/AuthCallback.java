package app.remote;

import android.os.Binder;

import app.tasks.TaskSource;

/** The binder the remote side answers a sign-in request on; source is the task it completes. */
public final class AuthCallback extends Binder {
    public final AuthRequest request;
    public final TaskSource source;

    public AuthCallback(AuthRequest request, TaskSource source) {
        this.request = request;
        this.source = source;
    }
}
