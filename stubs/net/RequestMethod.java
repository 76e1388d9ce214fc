// Stand-in for the Facebook SDK's HttpMethod, written from its callers.
package net;

public enum RequestMethod {
    GET,
    POST
}
