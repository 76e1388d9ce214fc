// Stand-in for the merged value converter (kind 6: decimal list, 14: boolean, 21: string list), written from its callers.
package loaders;

import app.inapp.ValueParser;
import app.inapp.ValueResolver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 14 reads a Boolean or "true"/"false" (any case). The list kinds read a List, a JSONArray
 * or a single value: kind 6 keeps the entries that are numbers, the others turn entries into strings.
 */
public final class ValueLoader implements ValueResolver {
    public final int kind;

    public ValueLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object resolveBoolean(Boolean value) {
        return kind == 14 ? value : resolveObject(value);
    }

    @Override
    public Object resolveNumber(Number value) {
        return kind == 14 ? null : resolveObject(value);
    }

    @Override
    public Object resolveString(String value) {
        if (kind != 14) return resolveObject(value);
        return "true".equalsIgnoreCase(value) ? Boolean.TRUE : "false".equalsIgnoreCase(value) ? Boolean.FALSE : null;
    }

    @Override
    public Object resolveObject(Object value) {
        if (kind == 14) return null;
        List items = value instanceof List ? (List) value : Collections.singletonList(value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            items = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                items.add(array.opt(i) == JSONObject.NULL ? null : array.opt(i));
            }
        }
        ArrayList out = new ArrayList();
        for (Object item : items) {
            if (kind != 6) {
                out.add(item == null ? null : String.valueOf(item));
            } else {
                BigDecimal number = ValueParser.toDecimal(item);
                if (number != null) out.add(number);
            }
        }
        return out;
    }
}
