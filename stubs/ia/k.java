// Stand-in for the Firebase Performance Flutter plugin's HttpMetricOptions message (url and method), written from its callers.
package ia;

public class k {
    public final String a;
    public final Method b;

    public k(String url, Method method) {
        this.a = url;
        this.b = method;
    }

    /** The plugin's HTTP methods. */
    public enum Method {
        Connect, Delete, Get, Head, Options, Patch, Post, Put, Trace
    }
}
