// Stand-in for a plugin's item model (named fields of one item), written from its callers.
package models;

import java.util.Map;

public class ItemModel {
    public final Map<String, Object> fields;

    public ItemModel(Map<String, Object> fields) {
        this.fields = fields;
    }
}
