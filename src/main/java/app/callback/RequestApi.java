package app.callback;

/**
 * The API a parcelable request is made through.
 */
public final class RequestApi {
}
