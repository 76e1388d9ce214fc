// Stand-in for a datatransport cursor function (the rows of a query into a value), written from its callers.
package callbacks;

public interface Listener {
    Object apply(Object value);
}
