package app.telemetry;

import client.BaseClient;

/**
 * The client bound to the telemetry service.
 */
public final class TelemetryClient extends BaseClient {
    public TelemetryClient(TelemetryService service) {
        super(service);
    }
}
