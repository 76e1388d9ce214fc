// Stand-in for the identity service's AIDL proxy, written from its callers.
package identity;

import android.os.IBinder;

public final class IdentityServiceInterface extends IdentityProxy {
    public IdentityServiceInterface(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
