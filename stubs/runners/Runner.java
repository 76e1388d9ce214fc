// Stand-in for a supplier (work that makes and returns a value), written from its callers.
package runners;

/** The same role as java.util.function.Supplier, so a Runner can be handed where a Supplier is taken. */
public interface Runner extends java.util.function.Supplier<Object> {
}
