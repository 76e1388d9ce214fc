package app.links;

/**
 * Builds a short deep link; the result is handed to a UrlCallback.
 */
public final class LinkBuilder {
    private LinkBuilder() {
    }

    /** Told the short URL, or the error that kept it from being made. */
    public interface UrlCallback {
        void onUrlResult(String url, LinkError error);
    }
}
