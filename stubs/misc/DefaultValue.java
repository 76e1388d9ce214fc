// Stand-in for a default-value holder built by a lazy initializer, written from its callers.
package misc;

public final class DefaultValue {
}
