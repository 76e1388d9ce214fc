// Stand-in for Play services' RemoteCall (a call made on a connected client, finishing a task source), written from its callers.
package api;

public interface RemoteInvocation {
    void accept(Object client, Object callback);
}
