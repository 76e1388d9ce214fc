package app.inapp;

/**
 * The SDK's back-end endpoints; url() is the full URL on the back end that SdkState.appGroup names.
 */
public enum ApiEndpoint {
    SESSION_START("/session/start"),
    SESSION_STOP("/session/stop"),
    GET_GEOFENCES("/geofences"),
    TEST_DEVICE("/test-device");

    private final String path;

    ApiEndpoint(String path) {
        this.path = path;
    }

    public final String url() {
        return SdkState.appGroup + path;
    }
}
