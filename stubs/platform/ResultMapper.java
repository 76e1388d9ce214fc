// Stand-in for a plugin's item-to-reply mapper, written from its callers.
package platform;

import java.util.HashMap;
import java.util.Map;

import models.ItemModel;

public final class ResultMapper {
    private ResultMapper() {
    }

    /** The item as a reply map of its fields. */
    public static Map<String, Object> map(ItemModel item) {
        return new HashMap<>(item.fields);
    }
}
