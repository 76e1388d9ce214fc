// Stand-in for a Play services API client (the client a call's result is reported for), written from its callers.
package service;

public interface ServiceClient {
}
