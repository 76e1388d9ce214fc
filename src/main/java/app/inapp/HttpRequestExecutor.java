/*
 * Holds the executor used to run HTTP requests and defines a per-request record that pairs an
 * HttpRequest with its listener, executor, state and HTTPS connection. A Request starts in the
 * READY state, and readStream turns a response body into text.
 */
package app.inapp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequestExecutor implements RequestProvider {

    /**
     * Static, so one count is shared by every executor; AtomicLong allows updates from several
     * threads without locking.
     */
    public static final AtomicLong requestCounter = new AtomicLong(0);
    public final ExecutorService executor;

    public HttpRequestExecutor(ExecutorService requestExecutor) {
        this.executor = requestExecutor;
    }

    public static final class Request {

        public final HttpRequest        request;
        public final app.bridge2.CallbackAdapter listener;
        public final ExecutorService             executor;

        /**
         * Volatile, so a state or connection set on one thread is seen by other threads without
         * locking.
         */
        public volatile TaskState        state    = TaskState.READY;
        public volatile HttpsURLConnection       connection;

        public Request(String url, HttpRequest request, app.bridge2.CallbackAdapter listener, ExecutorService executor) {
            this.request  = request;
            this.listener = listener;
            this.executor = executor;
        }

        /* --------------------------------------------------------------------
           Utility: stream → String
           -------------------------------------------------------------------- */
        public static String readStream(InputStream in) {
            // Decodes as UTF-8 and closes the reader, and with it the stream, when done.
            try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                StringBuilder sb = new StringBuilder();
                for (String line; (line = r.readLine()) != null; ) {
                    // Lines are rejoined with single newlines and any final line end is dropped,
                    // so an input of a, CR LF, b, LF returns a, LF, b; an empty stream gives an
                    // empty string.
                    if (sb.length() > 0) sb.append('\n');
                    sb.append(line);
                }
                return sb.toString();
            } catch (IOException e) {
                com.useinsider.insider.a_2.f.K(e);
                // A read error returns null rather than partial text, so callers must handle null.
                return null;
            }
        }
    }
}
