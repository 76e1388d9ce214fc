// Stand-in for Firebase's legacy instance id (its token, until deleted), written from its callers.
package iid;

public class InstanceId {
    public volatile String token;

    public InstanceId(String token) {
        this.token = token;
    }

    /** Deletes the token. */
    public void deleteToken() {
        token = null;
    }
}
