package app.data;

import android.os.IBinder;

import binder.ServiceProxy;

/**
 * The binder proxy of a service that takes parcelable requests.
 */
public final class DataService extends ServiceProxy {
    public DataService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
