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

    /** The open stream connection. */
    public java.net.HttpURLConnection f;
    /** httpRetriesRemaining. */
    public int c = 8;
    /** Whether a stream connection is running. */
    public boolean b;
    /** Whether the app is in the background. */
    public boolean e;
    /** The backoff state. */
    public final e_2 q = new e_2();
    /** The reader of the open stream. */
    public a_3 g;
    /** The last error handed to the update listeners. */
    public Exception lastError;

    /** closeResources. */
    public void b(java.io.InputStream inputStream, java.io.InputStream errorStream) {
        for (java.io.InputStream stream : new java.io.InputStream[]{inputStream, errorStream}) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (java.io.IOException ignored) {
                    // Nothing is left to do with a stream that fails to close.
                }
            }
        }
    }

    /** isStatusCodeRetryable. */
    public static boolean d(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** parseForbiddenErrorResponseMessage: the error's message from the JSON body, else the body. */
    public static String f(java.io.InputStream errorStream) {
        String body = "";
        try {
            body = new String(errorStream.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return new org.json.JSONObject(body).getJSONObject("error").getString("message");
        } catch (Exception e) {
            return body;
        }
    }

    /** propagateErrors. */
    public void g(Exception error) {
        lastError = error;
    }

    /** retryHttpConnectionWhenBackoffEnds: uses up a retry, and reports an error when none is left. */
    public synchronized void h() {
        if (c > 0) {
            c--;
        } else if (!e) {
            g(new T7.i_2("Unable to connect to the server. Check your connection and try again.", null, 0));
        }
    }

    /** startAutoFetch: a reader of the stream. */
    public a_3 j(java.net.HttpURLConnection connection) {
        return new a_3(connection);
    }

    /** updateBackoffMetadataWithLastFailedStreamConnectionTime: the wait doubles per failure, up to 1024 minutes. */
    public void k(java.util.Date failedAt) {
        int failed = q.a + 1;
        q.e(failed, new java.util.Date(failedAt.getTime() + (1L << Math.min(failed, 10)) * 60_000L));
    }

    /** ConfigAutoFetch: reads the update messages of a stream. */
    public static final class a_3 {
        public final java.net.HttpURLConnection connection;
        public final java.util.List<String> messages = new java.util.ArrayList<>();

        a_3(java.net.HttpURLConnection connection) {
            this.connection = connection;
        }

        /** listenForNotifications: reads the stream to its end, one message per line. */
        public void c() throws java.io.IOException {
            java.io.BufferedReader reader = new java.io.BufferedReader(
                    new java.io.InputStreamReader(connection.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
            for (String line; (line = reader.readLine()) != null; ) {
                messages.add(line);
            }
        }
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
