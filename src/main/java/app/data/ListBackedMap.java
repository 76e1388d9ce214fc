package app.data;

import java.util.Collection;
import java.util.Set;

/** An ImmutableMap kept as two parallel lists, keys and values, in the order given. */
public final class ListBackedMap extends ImmutableMap {
    public final ImmutableList keys;
    public final ImmutableList values;

    /** Keys and values pair up by index; neither may hold null. */
    public ListBackedMap(Object[] keys, Object[] values) {
        this.keys = ImmutableList.copyOfNonNull(keys);
        this.values = ImmutableList.copyOfNonNull(values);
    }

    @Override
    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Set keySet() {
        return new ArrayImmutableSet(keys.toArray());
    }

    @Override
    public Collection values() {
        return values;
    }
}
