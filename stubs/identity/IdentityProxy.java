// Stand-in for the identity module's binder proxy base, written from its callers.
package identity;

import android.os.IBinder;

import binder.ServiceProxy;

public class IdentityProxy extends ServiceProxy {
    public IdentityProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
