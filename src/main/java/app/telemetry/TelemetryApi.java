package app.telemetry;

import app.api.ApiKey;

/**
 * The telemetry service's API.
 */
public final class TelemetryApi {
    public static final ApiKey CLIENT_KEY = new ApiKey();

    private TelemetryApi() {
    }
}
