// Stand-in for Play services' RemoteCall (a call's body, run against the API's client), written from its callers.
package c5;

import Q5.j_2;

public interface RemoteCall {
    /** Does the call on the client and finishes source with its result. */
    void accept(Object client, j_2 source) throws Exception;
}
