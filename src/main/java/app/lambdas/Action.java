package app.lambdas;

/** Work done with a value. */
public interface Action {
    void invoke(Object value);
}
