/*
 * Merges a batch of custom signals into the client's map. A null value removes its key, and any
 * other value adds or replaces it.
 */
package app.remoteconfig;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Applies custom signals to remote config: a value sets its signal, null removes it.
 */
public final class SignalsUpdate implements Callable<Void> {
    public final RemoteConfigClient client;
    public final CustomSignals signals;

    public SignalsUpdate(RemoteConfigClient client, CustomSignals signals) {
        this.client = client;
        this.signals = signals;
    }

    @Override
    public Void call() {
        // Locking the client's map keeps each batch whole against other updates that lock the same
        // map.
        synchronized (client.customSignals) {
            // Example: current {a=1}, batch {a=null, b=2} leaves {b=2}.
            for (Map.Entry<String, String> entry : signals.values.entrySet()) {
                if (entry.getValue() == null) {
                    client.customSignals.remove(entry.getKey());
                } else {
                    client.customSignals.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return null;
    }
}
