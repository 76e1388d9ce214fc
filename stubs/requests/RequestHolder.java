// Stand-in for a request whose state is a resolvable future, written from its callers.
package requests;

import futures.BaseFuture;

public class RequestHolder {
    public final BaseFuture state = new BaseFuture();
}
