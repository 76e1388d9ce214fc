package app.location;

import java.util.Collection;

import client.BaseClient;

/**
 * The location API's client: a connection to the location service and the features it offers.
 */
public final class LocationClient extends BaseClient {
    private final Collection<String> features;

    public LocationClient(Object service, Collection<String> features) {
        super(service);
        this.features = features;
    }

    public boolean supportsFeature(String feature) {
        return features.contains(feature);
    }
}
