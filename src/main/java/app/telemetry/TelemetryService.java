/*
 * Wraps a remote binder as a proxy for the client telemetry service, named by its interface
 * descriptor.
 */
package app.telemetry;

import android.os.IBinder;

import binder.ServiceProxy;

/**
 * The telemetry service's binder proxy.
 */
public final class TelemetryService extends ServiceProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
