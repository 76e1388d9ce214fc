package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy to the remote sign-in service: calls are written to a Parcel and sent one-way. */
public final class AuthService {
    private final IBinder remote;
    private final String descriptor;

    public AuthService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A Parcel that starts with the service's interface token. */
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call with the given code and recycles the Parcel. */
    public void transact(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
