package app.inapp;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared base of the SDK's message and action classes, which also hosts static SDK calls.
 */
public class BaseMessage {
    public final int kind;

    public BaseMessage(int kind) {
        this.kind = kind;
    }

    /** Reads one in-app campaign as the back end sends it. */
    public static InAppMessage parse(org.json.JSONObject campaign) throws Exception {
        return new InAppMessage(campaign);
    }

    /** Sends an event of this name with these parameters. */
    public static void handle(String name, Map params) {
        new Event(name).setParams(params).send();
    }

    /** Hands a map of parameters to the SDK's listeners for test and deep-link parameters. */
    public static void dispatch(Map params) {
        com.useinsider.insider.g_2.f().h().notifyTestData(new HashMap(params));
    }

    /**
     * The template request's wire form: {"payload": text}, where the text is the JSON's UTF-8 bytes
     * XORed with the timestamp's bytes (repeated) and then Base64; with encode false, the JSON as is.
     */
    public static org.json.JSONObject obfuscate(String timestamp, org.json.JSONObject json, boolean encode) throws org.json.JSONException {
        String text = json.toString();
        if (encode) {
            text = java.util.Base64.getEncoder().encodeToString(xor(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), timestamp));
        }
        return new org.json.JSONObject().put("payload", text);
    }

    /** Reverses obfuscate's encoding of a text made with the same timestamp. */
    public static String decrypt(String text, String timestamp) {
        return new String(xor(java.util.Base64.getDecoder().decode(text.trim()), timestamp), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] xor(byte[] data, String timestamp) {
        byte[] key = timestamp.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }

    /** Records an event of this name, with the product's and the caller's parameters, in the session. */
    public static void logEvent(SessionDataStore store, String name, CampaignEvent product, Map params) {
        Event event = new Event(name);
        if (product != null) {
            event.setParams(product.properties);
        }
        if (params != null) {
            event.setParams(params);
        }
        store.addCustomEvent(event);
    }

    /**
     * Records each product as purchased in the session, with the extra properties and, when given,
     * the sale id (kept as "e_guid", where the purchase log reads it).
     */
    public static void processProducts(CampaignEvent[] products, String saleId, Map properties) {
        SessionDataStore store = com.useinsider.insider.a_2.f.a.g;
        for (CampaignEvent product : products) {
            if (properties != null) {
                product.properties.putAll(properties);
            }
            if (saleId != null) {
                product.properties.put("e_guid", saleId);
            }
            store.addPurchasedItem(product);
        }
    }

    /** Adds the caller's own parameters, if any, to an event being built. */
    public static void addAttributes(Event event, Map attributes) {
        if (attributes != null) {
            event.setParams(attributes);
        }
    }

    /** Records a visit of a product's detail page in the session and in the visited list. */
    public static void logCampaignEvent(SessionDataStore store, CampaignEvent product, java.util.List visited, Map params) {
        visited.add(product);
        logEvent(store, "product_detail_page_view", product, params);
    }

    /**
     * Runs an app card's action: a link opens its app URL, else its page in the SDK's browser, else
     * in the device's browser; open_settings opens the app's settings, feedback its store page where
     * the user can review it. Other types open nothing.
     */
    public static void performAction(InappMessage action) {
        InsiderLogger.logValue(android.util.Log.INFO, LogMessage.appCardsRunAction, describe(action).toString());
        android.content.Context context = com.useinsider.insider.a_2.f.a.c;
        android.content.Intent intent = null;
        if (action instanceof LinkAction) {
            LinkAction link = (LinkAction) action;
            if (!link.urlScheme.isEmpty()) {
                intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link.urlScheme));
            } else if (!link.internalBrowserUrl.isEmpty()) {
                intent = new android.content.Intent(context, com.useinsider.insider.InsiderInappActivity.class).putExtra("url", link.internalBrowserUrl);
            } else if (!link.externalBrowserUrl.isEmpty()) {
                intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link.externalBrowserUrl));
            }
        }
        if (action.getType().equals("open_settings")) {
            intent = new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.parse("package:" + context.getPackageName()));
        } else if (action.getType().equals("feedback")) {
            com.useinsider.insider.a_2.f.U();
        }
        if (intent != null) {
            try {
                context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                com.useinsider.insider.a_2.f.K(e);
            }
        }
    }

    /** Writes an app card's action (its type and links) as an app-card entry into the session's log. */
    public static void track(InappMessage action) {
        RemoteLogger.logWithData("app_cards", "App card action tracked.", "InsiderAppCards-trackAction", describe(action));
    }

    private static org.json.JSONObject describe(InappMessage action) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("type", action.getType());
            if (action instanceof LinkAction) {
                LinkAction link = (LinkAction) action;
                json.put("url_scheme", link.urlScheme).put("internal_browser_url", link.internalBrowserUrl).put("external_browser_url", link.externalBrowserUrl);
            }
        } catch (org.json.JSONException e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return json;
    }
}
