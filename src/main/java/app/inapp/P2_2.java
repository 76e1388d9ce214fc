package app.inapp;

/**
 * The SDK's back-end endpoints; a() is the full URL on the back end that SdkState.appGroup names.
 */
public enum P2_2 {
    SESSION_START("/session/start"),
    SESSION_STOP("/session/stop"),
    GET_GEOFENCES("/geofences"),
    TEST_DEVICE("/test-device");

    private final String path;

    P2_2(String path) {
        this.path = path;
    }

    public final String a() {
        return SdkState.appGroup + path;
    }
}
