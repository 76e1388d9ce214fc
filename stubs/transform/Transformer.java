// Stand-in for a one-value transform function (value in, value out), written from its callers.
package transform;

public interface Transformer {
    Object apply(Object value);
}
