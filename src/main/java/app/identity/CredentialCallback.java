package app.identity;

import android.os.Binder;

import app.tasks.TaskSource;

/** The binder the remote side answers a credential request on; source is the task it completes. */
public final class CredentialCallback extends Binder {
    public final TaskSource source;

    public CredentialCallback(TaskSource source) {
        this.source = source;
    }
}
