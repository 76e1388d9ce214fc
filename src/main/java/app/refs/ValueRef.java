package app.refs;

/** A value shared by reference, set later. */
public final class ValueRef {
    public volatile Object value;
}
