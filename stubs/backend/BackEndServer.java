// Stand-in for the in-app SDK's back end, a small HTTPS server on localhost that keeps what it is sent and answers from a data file.
package backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HTTPS server on 127.0.0.1 serving the in-app SDK's paths. Every request is recorded. A client
 * that can't send PATCH (the JDK's HttpURLConnection) may POST with "X-HTTP-Method-Override: PATCH".
 */
public final class BackEndServer {
    public static final int DEFAULT_PORT = 18443;
    static final String KEYSTORE = "stubs/backend/localhost.p12";
    static final char[] PASSWORD = "changeit".toCharArray();
    /** Geofences within this distance of the user's location are the ones sent. */
    static final double NEAR_KM = 50, EARTH_KM = 6371;

    /** One request as it was received. */
    public static final class Request {
        public final String method, path, query, body;
        public final Map<String, List<String>> headers;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }
    }

    private record Reply(int code, String type, String text) {}

    private final int requestedPort;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private volatile JSONObject data = new JSONObject();
    private final Map<String, String> devices = new ConcurrentHashMap<>(); // udid -> insider id
    private final Set<String> testDevices = ConcurrentHashMap.newKeySet();
    private final Map<String, List<JSONObject>> wizard = new ConcurrentHashMap<>(); // token or udid -> feed
    private volatile String lastWizard;
    private final Map<String, Boolean> readFlags = new ConcurrentHashMap<>();
    private final Set<String> deletedCards = ConcurrentHashMap.newKeySet();
    private final Map<String, String> identities = new ConcurrentHashMap<>(); // identifiers -> insider id
    private HttpsServer server;
    private ExecutorService executor;
    /** How long a session stop takes to be answered, as over a slow network. */
    public volatile long stopDelayMs;

    public BackEndServer() { this(DEFAULT_PORT); }

    /** Port 0 picks a free port; {@link #port()} tells which after start. */
    public BackEndServer(int port) { this.requestedPort = port; }

    static File keystoreFile() { return new File(System.getProperty("user.dir"), KEYSTORE); }

    static KeyStore keystore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystoreFile())) { ks.load(in, PASSWORD); }
        return ks;
    }

    /** Makes HttpsURLConnection trust localhost.p12's certificate, for localhost/127.0.0.1 only. */
    public static void trustLocalhost() throws Exception {
        KeyStore ks = keystore();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("localhost", ks.getCertificate("localhost"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.equals("localhost") || host.equals("127.0.0.1"));
    }

    public BackEndServer start() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keystore(), PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "https://localhost:" + port(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public BackEndServer load(File file) throws Exception { return load(Files.readString(file.toPath())); }

    public BackEndServer load(String json) throws Exception {
        data = new JSONObject(json);
        return this;
    }

    public List<Request> requests() { return new ArrayList<>(requests); }

    public List<Request> requests(String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests) if (r.path.equals(path)) out.add(r);
        return out;
    }

    /** Devices that started a session: udid -> insider id (the one sent, or the new one given). */
    public Map<String, String> devices() { return new HashMap<>(devices); }

    /** The feed of an open wizard connection (by token, or udid when init had no token), or null. */
    public List<JSONObject> wizardFeed(String key) {
        List<JSONObject> feed = wizard.get(key);
        return feed == null ? null : new ArrayList<>(feed);
    }

    /** One line per request received: method, path, body (cut at 160 characters). */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        for (Request r : requests) {
            String body = r.body.replaceAll("\\s+", " ");
            if (body.length() > 160) body = body.substring(0, 160) + "...";
            sb.append(r.method).append(' ').append(r.path).append(r.query == null ? "" : "?" + r.query)
                    .append(' ').append(body).append('\n');
        }
        return sb.toString();
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Headers h = ex.getRequestHeaders();
        String override = h.getFirst("X-HTTP-Method-Override");
        String method = override != null ? override.toUpperCase() : ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        requests.add(new Request(method, path, query, new HashMap<>(h), body));
        JSONObject json = null; // stays null for a body that is not JSON: routes that read it answer 400
        try {
            json = body.isBlank() ? new JSONObject() : new JSONObject(body);
        } catch (Exception ignored) {
        }
        Reply reply;
        try {
            reply = route(path, query, h, json);
        } catch (Exception e) {
            String error = json == null ? "body is not a JSON object" : String.valueOf(e.getMessage());
            reply = new Reply(400, "application/json", "{\"error\":" + JSONObject.quote(error) + "}");
        }
        byte[] out = reply.text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type + "; charset=utf-8");
        ex.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** The templates' wire encoding: UTF-8 bytes XORed with the timestamp's bytes (repeated), in Base64. */
    static String xorBase64(String text, String ts, boolean encode) {
        byte[] key = ts.getBytes(StandardCharsets.UTF_8);
        byte[] in = encode ? text.getBytes(StandardCharsets.UTF_8) : java.util.Base64.getDecoder().decode(text);
        byte[] out = new byte[in.length];
        for (int i = 0; i < in.length; i++) out[i] = (byte) (in[i] ^ key[i % key.length]);
        return encode ? java.util.Base64.getEncoder().encodeToString(out) : new String(out, StandardCharsets.UTF_8);
    }

    private static Reply json(int code, JSONObject o) { return new Reply(code, "application/json", o.toString()); }

    private static JSONArray list(JSONObject o, String key) {
        JSONArray a = o.optJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    private Reply route(String path, String query, Headers h, JSONObject body) throws Exception {
        switch (path) {
            case "/session/start": {
                JSONObject session = data.optJSONObject("session");
                JSONObject out = new JSONObject(session == null ? "{}" : session.toString());
                String udid = body.optString("udid");
                String insiderId = body.optString("insider_id");
                out.put("session_id", UUID.randomUUID().toString());
                if (insiderId.isEmpty()) {
                    insiderId = UUID.randomUUID().toString();
                    out.put("new_id", insiderId).put("reset_iid", false);
                }
                devices.put(udid, insiderId);
                JSONArray inapps = new JSONArray();
                JSONArray campaigns = list(data, "campaigns");
                for (int i = 0; i < campaigns.length(); i++) {
                    JSONObject c = campaigns.getJSONObject(i);
                    if (!c.optBoolean("test_only") || testDevices.contains(udid)) inapps.put(c);
                }
                return json(200, out.put("enhanced_inapps", inapps));
            }
            case "/session/stop":
                Thread.sleep(stopDelayMs);
                return json(200, new JSONObject().put("success", true).put("events", list(body, "custom_events").length()));
            case "/test-device": {
                boolean ok = data.optString("partner_name").equals(body.optString("partner_name"))
                        && data.optString("api_token").equals(body.optString("api_token"));
                if (ok) testDevices.add(body.optString("udid"));
                return json(200, new JSONObject().put("response", ok ? "test_device_added" : "invalid_credentials"));
            }
            case "/wizard/init": {
                String key = wizardKey(h, body);
                wizard.put(key, new CopyOnWriteArrayList<>());
                lastWizard = key;
                return json(200, new JSONObject().put("connected", true));
            }
            case "/wizard/feed": {
                List<JSONObject> feed = wizard.get(wizardKey(h, body));
                if (feed == null) return json(404, new JSONObject().put("error", "not connected"));
                feed.add(new JSONObject().put("method", body.opt("method")).put("data", body.opt("data")));
                return json(200, new JSONObject().put("received", feed.size()));
            }
            case "/wizard/terminate":
                wizard.remove(wizardKey(h, body));
                return json(200, new JSONObject().put("connected", false));
            case "/api/v1/psinoza/messages": {
                JSONArray items = new JSONArray();
                JSONArray cards = list(data, "cards");
                for (int i = 0; i < cards.length(); i++) {
                    JSONObject card = cards.getJSONObject(i);
                    String id = card.optString("id");
                    if (deletedCards.contains(id)) continue;
                    items.put(new JSONObject(card.toString()).put("read", readFlags.getOrDefault(id, card.optBoolean("read"))));
                }
                return json(200, new JSONObject().put("items", items));
            }
            case "/api/v1/psinoza/read":
            case "/api/v1/psinoza/unread":
            case "/api/v1/psinoza/delete": {
                String action = path.substring(path.lastIndexOf('/') + 1);
                JSONArray found = new JSONArray();
                for (String id : knownCards(body)) {
                    if (action.equals("delete")) deletedCards.add(id);
                    else readFlags.put(id, action.equals("read"));
                    found.put(id);
                }
                return json(200, new JSONObject().put(action.equals("delete") ? "deleted" : "updated", found));
            }
            case "/geofences": {
                JSONObject at = body.getJSONObject("user_location");
                JSONArray near = new JSONArray();
                JSONArray geofences = list(data, "geofences");
                for (int i = 0; i < geofences.length(); i++) {
                    JSONObject g = geofences.getJSONObject(i);
                    if (distanceKm(at.getDouble("latitude"), at.getDouble("longitude"), g.getDouble("latitude"), g.getDouble("longitude")) <= NEAR_KM) near.put(g);
                }
                return json(200, new JSONObject().put("geofences", near));
            }
            case "/identity": {
                // The same identifiers give the same insider id; a user with none keeps the id sent.
                JSONObject ids = body.getJSONObject("identifiers");
                String insiderId = body.optString("insider_id");
                if (ids.length() > 0) insiderId = identities.computeIfAbsent(identityKey(ids), k -> UUID.randomUUID().toString());
                else if (insiderId.isEmpty()) insiderId = UUID.randomUUID().toString();
                return json(200, new JSONObject().put("insider_id", insiderId));
            }
            case "/api/logging/sdk/v2":
                return json(200, new JSONObject().put("success", true));
            default:
        }
        if (path.startsWith("/recommendation/")) {
            Map<String, String> q = parseQuery(query);
            JSONArray out = new JSONArray();
            JSONArray products = list(data, "recommendations");
            for (int i = 0; i < products.length(); i++) {
                JSONObject p = products.getJSONObject(i);
                boolean match = true;
                for (String key : new String[] {"locale", "currency", "category"}) {
                    if (q.containsKey(key) && !q.get(key).equals(p.optString(key))) match = false;
                }
                if (match) out.put(p);
            }
            return json(200, new JSONObject().put("data", out));
        }
        if (path.startsWith("/templates/")) {
            JSONObject templates = data.optJSONObject("templates");
            String html = templates == null ? null : templates.optString(path.substring("/templates/".length()), null);
            if (html != null) {
                // The SDK posts {"payload": its device JSON encoded with its "ts" header}; the
                // template goes back encoded the same way.
                String ts = h.getFirst("ts");
                new JSONObject(xorBase64(body.getString("payload"), ts, false));
                return new Reply(200, "text/plain", xorBase64(html, ts, true));
            }
        }
        return json(404, new JSONObject().put("error", "not found"));
    }

    /** Ids of the body ("ids", or "items" as the SDK's app-card client sends) that are cards of the data file and not deleted. */
    private List<String> knownCards(JSONObject body) throws Exception {
        JSONArray ids = body.has("ids") ? body.getJSONArray("ids") : list(body, "items");
        JSONArray cards = list(data, "cards");
        List<String> found = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            String id = ids.getString(i);
            for (int j = 0; j < cards.length(); j++) {
                if (id.equals(cards.getJSONObject(j).optString("id")) && !deletedCards.contains(id)) found.add(id);
            }
        }
        return found;
    }

    /** Great-circle distance in km between two points given in degrees (haversine). */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_KM * Math.asin(Math.sqrt(a));
    }

    /** An identity's identifiers as one text, whatever order they came in. */
    private static String identityKey(JSONObject identifiers) {
        Map<String, String> sorted = new TreeMap<>();
        for (Iterator<String> it = identifiers.keys(); it.hasNext(); ) {
            String name = it.next();
            sorted.put(name, String.valueOf(identifiers.opt(name)));
        }
        return sorted.toString();
    }

    /** A wizard connection is named by the "X-Wizard-Token" header or body "token", else by "udid", else the last one opened. */
    private String wizardKey(Headers h, JSONObject body) {
        String token = h.getFirst("X-Wizard-Token");
        if (token == null || token.isEmpty()) token = body.optString("token");
        if (token.isEmpty()) token = body.optString("udid");
        return token.isEmpty() && lastWizard != null ? lastWizard : token;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> q = new HashMap<>();
        if (query == null) return q;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
