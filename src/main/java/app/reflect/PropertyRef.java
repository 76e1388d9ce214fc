package app.reflect;

/** A reference to a property. */
public interface PropertyRef {
    String getName();
}
