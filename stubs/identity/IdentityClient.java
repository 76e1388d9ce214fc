// Stand-in for Play services' identity API client (the client a call's result is reported for), written from its callers.
package identity;

public interface IdentityClient {
}
