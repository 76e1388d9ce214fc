package app.inject;

/** Gives a value, made when first asked for. */
public interface LazyValue {
    Object get();
}
