/*
 * Filter that passes when any string resolved from the attribute contains any configured target
 * string once both are stripped of accents and lower-cased. For example, an attribute "Café Bar"
 * matches a target "cafe".
 */
package app.inapp;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import resolvers.ListResolver;

public final class DiacriticInsensitiveFilter extends BaseFilter {

    public final Pattern diacriticPattern = Pattern.compile("\\p{M}+");

    public DiacriticInsensitiveFilter(String key, Object value) {
        super(0, value, key);
    }

    @Override
    public final boolean test(Map attrs) {
        // The attribute and the configured value go through the same ListResolver, so each may
        // become a list of strings; a null list on either side fails the test.
        Object attrValue = attrs.get(key);
        List<String> eventValue = (List<String>) ((ListResolver) resolver).resolve(attrValue);
        if (eventValue != null) {
            List<String> targetValue = (List<String>) ((ListResolver) resolver).resolve(value);

            if (targetValue != null)
                for (String event : eventValue) {
                    // Null entries are skipped rather than failing. Every target is normalized
                    // again for each attribute string.
                    event = normalize(event);
                    if (event != null) {
                        for (String target : targetValue) {
                            target = normalize(target);
                            if (target != null && event.contains(target)) {
                                return true;
                            }
                        }
                    }
                }
        }
        return false;
    }

    // Strips combining marks after NFD decomposition and lower-cases the result.
    private String normalize(String string) {
        if (string == null) return null;

        string = Normalizer.normalize(string, Normalizer.Form.NFD);
        string = diacriticPattern.matcher(string).replaceAll("");
        // Locale.ROOT keeps the result independent of the device locale, so "I" always becomes
        // "i", even under a Turkish locale.
        return string.toLowerCase(Locale.ROOT);
    }
}
