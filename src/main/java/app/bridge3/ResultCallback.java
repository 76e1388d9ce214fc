package app.bridge3;

/** Gets the result of a call made from the Dart side. */
public interface ResultCallback {
    void invoke(Object result);
}
