package app.events;

/** Gets the outcome of an HTTP request: its status, the error if it failed, and the body. */
public interface ResponseListener {
    void onResponse(int status, Throwable error, byte[] body);
}
