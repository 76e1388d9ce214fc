package app.remote;

import android.os.IBinder;

/** Proxy to the remote sign-in service: calls are written to a Parcel and sent one-way. */
public final class AuthService extends binder.ServiceProxy {
    public AuthService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
