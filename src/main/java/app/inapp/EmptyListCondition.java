/*
 * The test passes only when the value under key, resolved by the ListResolver, is a non-null empty
 * list. A null resolution fails it.
 */
package app.inapp;

import java.util.List;
import java.util.Map;

public final class EmptyListCondition extends BaseFilter {
    public EmptyListCondition(int key, Object offset, String keyName) {
        super(key, offset, keyName);
    }

    @Override
    public final boolean test(Map params) {
        Object rawVal = params.get(this.key);
        List list = (List) ((resolvers.ListResolver) this.resolver).resolve(rawVal);
        if (list == null) {
            return false;
        }
        return list.isEmpty();
    }
}
