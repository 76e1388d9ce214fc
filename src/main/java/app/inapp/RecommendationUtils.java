/*
 * Turns recommendation endpoint templates into request URLs. Templates are kept in a shared
 * SparseArray keyed by recommendation ID; storeEndpoints fills it, and getEndpoints reloads it
 * from a saved JSON string when it is empty. buildUrl then substitutes {language}, {currency},
 * {locale}, category templates, {category} and product placeholders in that order,
 * percent-encoding each value. The helper steps catch their own errors and return their input, so
 * a failing step leaves its placeholders in place.
 */
package app.inapp;

import android.net.Uri;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public abstract class RecommendationUtils {
    /**
     * Maps a recommendation ID to its URL template; storeEndpoints and buildUrl synchronize on
     * this object while writing or reading it.
     */
    public static final SparseArray endpoints = new SparseArray();
    /**
     * Shared pool of three threads; with a fixed pool, tasks submitted beyond that wait in its
     * queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Maps a placeholder name as written in a URL, without braces, to the key under which the
     * product's properties hold its value. Example: {price} is filled from the properties key usp,
     * and both productID and item_id read pid.
     */
    public static final HashMap placeholderKeys;

    static {
        HashMap hashMap = new HashMap();
        placeholderKeys = hashMap;
        hashMap.put("productID", "pid");
        placeholderKeys.put("item_id", "pid");
        placeholderKeys.put("name", "na");
        placeholderKeys.put("image_url", "piu");
        placeholderKeys.put("price", "usp");
        placeholderKeys.put("original_price", "up");
        placeholderKeys.put("in_stock", "iis");
        placeholderKeys.put("group_code", "groupcode");
        placeholderKeys.put("brand", "brnd");
        placeholderKeys.put("color", "co");
        placeholderKeys.put("size", "si");
        placeholderKeys.put("sku", "sku");
        placeholderKeys.put("gender", "ge");
        placeholderKeys.put("multipack", "mlt");
        placeholderKeys.put("product_type", "pt");
        placeholderKeys.put("gtin", "gt");
        placeholderKeys.put("currency", "cu");
        placeholderKeys.put("description", "desc");
        placeholderKeys.put("tags", "tags");
    }

    /**
     * Loads templates only while the array is empty, so later changes reach it only through
     * storeEndpoints. An empty or invalid saved string makes the JSON parse throw, which leaves
     * the array empty, so the next call tries again.
     */
    public static SparseArray getEndpoints() {
        try {
            if (endpoints.size() == 0) {
                com.useinsider.insider.a_2 insiderCallbackHolder = com.useinsider.insider.a_2.f;
                insiderCallbackHolder.getClass();
                String namePreferences = null;
                try {
                    insiderCallbackHolder.a.getClass();
                    namePreferences = "";
                    try {
                        namePreferences = insiderCallbackHolder.a.W().getString("insider_recommendation_endpoints", "");
                    } catch (Exception e) {
                        insiderCallbackHolder.a.x(e);
                    }
                } catch (Exception e) {
                    insiderCallbackHolder.a.x(e);
                    namePreferences = null;
                }
                // null only when the outer read failed; then nothing is loaded.
                if (namePreferences != null) {
                    storeEndpoints(new JSONObject(namePreferences));
                }
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return endpoints;
    }

    /**
     * An unknown ID falls back to an empty template, which RecommendationTask treats as no
     * request. Category templates are expanded before {category} is replaced because their pattern
     * contains the literal {category}, which the plain replace would otherwise consume. Example:
     * "lang={language}&cur={currency}" with "en" and "USD" becomes "lang=en&cur=USD".
     */
    public static String buildUrl(int id, String language, String currency, CampaignEvent product, SparseArray endpointMap) {
        String url = "";
        try {
            synchronized (endpointMap) {
                url = replaceParam((String) endpointMap.get(id, ""), "{language}", language);
            }
            url = replaceParam(url, "{currency}", currency);
            url = replaceParam(url, "{locale}", language);
            if (product != null) {
                url = replaceCategoryTemplates(url, (String[]) product.properties.get("ta"));
                url = replaceParam(url, "{category}", com.useinsider.insider.h_2.J((String[]) product.properties.get("ta")));
                url = replacePlaceholders(url, product);
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return url;
    }

    /**
     * Replaces each {name} whose name is in placeholderKeys and whose product property is
     * non-null; any other placeholder stays as written, because unreplaced matches are copied
     * through by the next append. A Boolean in_stock becomes 1 or 0; every other value goes
     * through String.valueOf and then Uri.encode, e.g. "Red Shoe" becomes Red%20Shoe. Encoded
     * output contains no $ or \, which appendReplacement would otherwise treat specially.
     */
    public static String replacePlaceholders(String url, CampaignEvent product) {
        try {
            if (url != null && product != null) {
                ConcurrentHashMap properties = product.properties;
                if (properties != null) {
                    Matcher matcher = Pattern.compile("\\{([^}]+)\\}").matcher(url);
                    StringBuffer sb = new StringBuffer();
                    while (matcher.find()) {
                        String group = matcher.group(1);
                        String propertyKey = (String) placeholderKeys.get(group);
                        if (propertyKey != null) {
                            Object value = properties.get(propertyKey);
                            if (value != null) {
                                String encode = (group.equals("in_stock") && (value instanceof Boolean)) ? ((Boolean) value).booleanValue() ? "1" : "0" : Uri.encode(String.valueOf(value));
                                matcher.appendReplacement(sb, encode);
                            }
                        }
                    }
                    matcher.appendTail(sb);
                    return sb.toString();
                }
            }
            // Reached only when url, product or its properties is null; url is returned unchanged.
            RemoteLogger.logError("smart_recommender", "Invalid URL or Product.", "{}", "RecommendationEngine-replacePlaceholders");
        } catch (Exception e) {
            RemoteLogger.logError("smart_recommender", "Error while replacing placeholders", "{}", "RecommendationEngine-replacePlaceholders");
        }
        return url;
    }

    /**
     * Replaces every literal occurrence of paramName with the percent-encoded value; on any
     * exception, such as a null url, the input url is returned unchanged. Example:
     * ("cur={currency}", "{currency}", "US D") gives cur=US%20D.
     */
    public static String replaceParam(String url, String paramName, String paramValue) {
        try {
            url = url.replace(paramName, Uri.encode(paramValue));
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return url;
    }

    /**
     * Expands each [category][op][{category}] block, where op is one to three characters, into one
     * copy per category joined by *, then substitutes the whole expansion in percent-encoded form.
     * Example: categories [shoes, men] turn [category][=][{category}] into
     * [category][=][shoes]*[category][=][men] before encoding. An empty array removes the block; a
     * null array throws at the first match and returns the url as it stood.
     */
    public static String replaceCategoryTemplates(String url, String[] categories) {
        try {
            Matcher matcher = Pattern.compile("\\[category\\]\\[.{1,3}\\]\\[\\{category\\}\\]").matcher(url);
            while (matcher.find()) {
                StringBuilder catCombi = new StringBuilder();
                String template = matcher.group();
                int i = 0;
                for (String category : categories) {
                    catCombi.append(template.replace("{category}", category));
                    if (i != categories.length - 1) {
                        catCombi.append("*");
                    }
                    i++;
                }
                url = replaceParam(url, template, catCombi.toString());
            }
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
        return url;
    }

    /**
     * Clears and refills the templates under the lock, so readers that lock the same array, as
     * buildUrl does, never see it half-filled. Keys must be decimal integers: "12" maps to ID 12,
     * while a non-numeric key throws mid-fill and leaves only the entries read before it.
     */
    public static void storeEndpoints(JSONObject data) {
        try {
            Iterator<String> it = data.keys();
            SparseArray sparseArray = endpoints;
            synchronized (sparseArray) {
                sparseArray.clear();
                while (it.hasNext()) {
                    String key = it.next();
                    sparseArray.put(Integer.valueOf(key).intValue(), data.getString(key));
                }
            }
            RemoteLogger.logWithData("smart_recommender", "Recommender urls received.", "RecommendationEngine-storeEndpoints", data);
        } catch (Exception e) {
            com.useinsider.insider.a_2.f.K(e);
        }
    }
}
