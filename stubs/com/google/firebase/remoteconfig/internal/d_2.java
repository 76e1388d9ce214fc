// Stand-in for Remote Config's realtime HTTP client (its stream URL and request headers), written from its callers.
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;

public class d_2 {
    /** Where the realtime service is; the namespace's stream is under it. */
    public final String baseUrl;
    /** The config namespace. */
    public final String n;

    public d_2(String baseUrl, String namespace) {
        this.baseUrl = baseUrl;
        this.n = namespace;
    }

    /** The stream URL of the namespace. */
    public String c(String namespace) {
        return baseUrl + "/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    /** Sets the stream request up: POST, JSON, with the installation's id and auth token. */
    public void i(HttpURLConnection connection, String installationId, String authToken) throws java.io.IOException {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-Goog-Firebase-Installations-Id", installationId);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
    }
}
