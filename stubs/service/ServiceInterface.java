// Stand-in for a Play services remote service's AIDL proxy, written from its callers.
package service;

import android.os.IBinder;

import binder.ServiceProxy;

public final class ServiceInterface extends ServiceProxy {
    public ServiceInterface(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
