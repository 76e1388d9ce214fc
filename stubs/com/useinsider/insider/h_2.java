// Stand-in for the in-app SDK's static helpers (com.useinsider.insider core), written from their callers.
package com.useinsider.insider;

public final class h_2 {
    private h_2() {
    }

    // -- core helpers --

    /** Runs the SDK's background work. */
    public static final java.util.concurrent.ExecutorService b = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** A map, with nested maps, lists and arrays, as JSON. */
    public static org.json.JSONObject a0(java.util.Map map) {
        return (org.json.JSONObject) toJson(map);
    }

    private static Object toJson(Object value) {
        if (value instanceof java.util.Map) {
            org.json.JSONObject json = new org.json.JSONObject();
            for (Object entry : ((java.util.Map) value).entrySet()) {
                java.util.Map.Entry e = (java.util.Map.Entry) entry;
                try {
                    json.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                } catch (org.json.JSONException ex) {
                    a_2.f.K(ex);
                }
            }
            return json;
        }
        if (value instanceof java.util.Collection || value instanceof Object[]) {
            org.json.JSONArray array = new org.json.JSONArray();
            for (Object item : value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (java.util.Collection) value) {
                array.put(toJson(item));
            }
            return array;
        }
        return value;
    }

    /** A JSON object's top-level entries as a map. */
    public static java.util.HashMap n(org.json.JSONObject json) {
        java.util.HashMap map = new java.util.HashMap();
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    /** Now, in epoch seconds. */
    public static long G() {
        return System.currentTimeMillis() / 1000;
    }

    /** Whether a name is missing or blank. */
    public static boolean V(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Categories as one path value, joined like the category templates join them. */
    public static String J(String[] categories) {
        return String.join("*", categories);
    }

    /** The SDK's version, as the back end is told it. */
    public static String d0() {
        return "1.0.0";
    }

    /** This install's device id, made once and kept in the SDK's preferences. */
    public static synchronized String g0(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("insider_device", 0);
        String udid = prefs.getString("udid", null);
        if (udid == null) {
            udid = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("udid", udid).apply();
        }
        return udid;
    }

    /** Whether the device has a network to send on. */
    public static boolean l0(android.content.Context context) {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The push provider this device uses. */
    public static String T(android.content.Context context) {
        return "GOOGLE";
    }

    /** Whether the user lets the app post notifications. */
    public static boolean o0(android.content.Context context) {
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }

    /** Whether the app holds a location permission. */
    public static boolean m0(android.content.Context context) {
        return context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** A back-end reply: its HTTP status (0 when nothing came back) and body (null then). */
    public static final class Reply {
        public final int a;
        public final Object b;

        Reply(int status, Object body) {
            this.a = status;
            this.b = body;
        }
    }

    /**
     * Sends one request to the back end: a POST of the JSON body, or a GET when there is none, and
     * waits for the reply.
     */
    public static Reply d(String url, org.json.JSONObject body, android.content.Context context, boolean session, app.inapp.EventType type) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("X-Request-Type", type.name());
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (java.io.OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            java.io.InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return new Reply(status, status < 400 ? text : null);
        } catch (Exception e) {
            a_2.f.K(e);
            return new Reply(0, null);
        }
    }

    // -- notification helpers --

    /** Id of the app's drawable with this name, or 0 if there is none. */
    public static int S(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** Id of the view with this name in the app's layouts, or 0 if there is none. */
    public static int W(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The app's dimension resource with this name, in pixels; throws if there is none. */
    public static float Q(android.content.Context context, String name) {
        android.content.res.Resources resources = context.getResources();
        return resources.getDimension(resources.getIdentifier(name, "dimen", context.getPackageName()));
    }

    /** The image file at this path, full size; null if it can't be decoded. */
    public static android.graphics.Bitmap H(String imagePath) {
        return android.graphics.BitmapFactory.decodeFile(imagePath);
    }

    /**
     * A sound name that is not a raw resource as given: a name with its file extension ("chime.mp3")
     * names the raw resource "chime"; otherwise the default notification sound.
     */
    public static android.net.Uri g(android.content.Context context, String soundName) {
        int dot = soundName.lastIndexOf('.');
        String name = dot > 0 ? soundName.substring(0, dot) : soundName;
        if (context.getResources().getIdentifier(name, "raw", context.getPackageName()) != 0) {
            return android.net.Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + name);
        }
        return android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION);
    }

    /** The navigation bar's height over the view's window, in px; 0 outside a window. */
    public static int c(android.view.View view) {
        android.view.WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? 0 : insets.getInsets(android.view.WindowInsets.Type.navigationBars()).bottom;
    }

    /** The status bar's height over the view's window, in px; 0 outside a window. */
    public static int F(android.view.View view) {
        android.view.WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? 0 : insets.getInsets(android.view.WindowInsets.Type.statusBars()).top;
    }

    /** An int event parameter {key, type, value}; with no value (0 or less) it has no "value". */
    public static org.json.JSONObject s(String key, int value) {
        org.json.JSONObject param = new org.json.JSONObject();
        try {
            param.put("key", key).put("type", "int");
            if (value > 0) {
                param.put("value", value);
            }
        } catch (org.json.JSONException e) {
            a_2.f.K(e);
        }
        return param;
    }

    /** Copies the text to the clipboard. */
    public static void j0(android.app.Activity activity, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }

    /** A JSON array's elements as strings. */
    public static String[] E(org.json.JSONArray array) throws org.json.JSONException {
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.getString(i);
        }
        return values;
    }

    /** Whether an insider id is set (not missing or blank). */
    public static boolean c0(String insiderId) {
        return !V(insiderId);
    }

    /** The in-app close icons' font (assets/fonts/inapp_icons.ttf); null if the app has none. */
    public static android.graphics.Typeface I(android.content.Context context) {
        try {
            return android.graphics.Typeface.createFromAsset(context.getAssets(), "fonts/inapp_icons.ttf");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Sends the oldest request waiting in the SDK's queue (the "InsiderQueue" preferences, each entry
     * a JSON {"url", "body"} under a key that sorts in queue order); it leaves the queue once the back
     * end took it. An unreadable entry throws.
     */
    public static void r0(android.content.Context context) throws org.json.JSONException {
        android.content.SharedPreferences queue = app.inapp.PreferencesManager.getInstance().getPreferences(context, app.inapp.SdkComponent.INSIDER_QUEUE.getLabel());
        java.util.TreeMap<String, ?> entries = new java.util.TreeMap<>(queue.getAll());
        if (entries.isEmpty()) {
            return;
        }
        String key = entries.firstKey();
        org.json.JSONObject request = new org.json.JSONObject(String.valueOf(entries.get(key)));
        if (d(request.getString("url"), request.optJSONObject("body"), context, false, app.inapp.EventType.FLUSH).b != null) {
            queue.edit().remove(key).apply();
        }
    }

    /** The last id given to a test in-app; each one gets the next lower id. */
    public static int l;

    /** A table the SDK's tasks share. */
    public static final java.util.Hashtable a_5 = new java.util.Hashtable();

    /** The session payload stored for a later send; null when none is stored. */
    public static org.json.JSONObject o(android.content.Context context) {
        String stored = app.inapp.PreferencesManager.getInstance().getPreferences(context, app.inapp.SdkComponent.INSIDER.getLabel())
                .getString(app.inapp.StorageKey.STORED_LATEST_SESSION_DATA.getValue(), null);
        if (stored == null) {
            return null;
        }
        try {
            return new org.json.JSONObject(stored);
        } catch (org.json.JSONException e) {
            a_2.f.K(e);
            return null;
        }
    }
}
