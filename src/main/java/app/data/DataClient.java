package app.data;

import client.BaseClient;

/**
 * The client bound to a service that takes parcelable requests.
 */
public final class DataClient extends BaseClient {
    public DataClient(DataService service) {
        super(service);
    }
}
