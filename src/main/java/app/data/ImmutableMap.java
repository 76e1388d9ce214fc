/*
 * Read-only Map base whose lookups come from the subclass's get. Its mutators (put, clear, putAll,
 * remove) always throw UnsupportedOperationException. containsValue, entrySet, isEmpty and
 * toString cast this to ListBackedMap to reach its size, values and entries, so they work only on
 * that subclass. The entry set is built lazily once, cached, and reused by equals, hashCode and
 * toString.
 */
package app.data;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class ImmutableMap
  implements Map, Serializable
{
  public static final Map.Entry[] EMPTY_ENTRIES = new Map.Entry[0];
  /**
   * Null until entrySet() first runs. Because it is transient, a deserialized map rebuilds it on
   * demand.
   */
  public transient ImmutableSet cachedEntrySet;

  @Override
  @Deprecated
  public final Object put(Object paramObject1, Object paramObject2)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear()
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean containsKey(Object paramObject)
  {
    // A key mapped to null would read as absent, so this relies on values never being null.
    // getOrDefault falls back to obj2 on the same condition.
    return get(paramObject) != null;
  }

  @Override
  public final boolean containsValue(Object paramObject) {
    return ((ListBackedMap) this).values.contains(paramObject);
  }

  @Override
  public final ImmutableSet entrySet() {
    ImmutableSet entries = this.cachedEntrySet;
    if (entries == null) {
      final ListBackedMap self = (ListBackedMap) this;
      // Empty maps share ArrayImmutableSet.EMPTY instead of allocating a MapEntrySet.
      if (self.isEmpty()) {
        entries = ArrayImmutableSet.EMPTY;
      }
      else {
        entries = new MapEntrySet(self);
      }
      this.cachedEntrySet = entries;
    }
    return entries;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality is delegated to the entry sets, so any Map holding the same mappings compares equal
    // whatever its class.
    return obj == this || ((obj instanceof Map) && entrySet().equals(((Map) obj).entrySet()));
  }

  @Override
  public final Object getOrDefault(Object obj, Object obj2) {
    obj = get(obj);
    return obj != null ? obj : obj2;
  }

  @Override
  public final int hashCode() {
    return com.google.firebase.firestore.H_2.J(this.entrySet());
  }

  @Override
  public final boolean isEmpty() {
    return ((ListBackedMap) this).size() == 0;
  }

  @Override
  @Deprecated
  public final void putAll(Map paramMap)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object remove(Object paramObject)
  {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    final ListBackedMap self = (ListBackedMap) this;
    final int size = self.size();
    // A negative size skips building the string and throws IllegalArgumentException below.
    if (size >= 0) {
      // Capacity assumes 8 chars per entry, computed in long and capped at 1073741824 so that it
      // fits an int. For example, 3 entries start at 24.
      final StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
      sb.append('{');
      boolean b = true;
      for (final Iterator iterator = self.entrySet().iterator(); iterator.hasNext();) {
        final Object next = iterator.next();
        if (!b) {
          sb.append(", ");
        }
        sb.append(((Map.Entry) next).getKey());
        sb.append('=');
        sb.append(((Map.Entry) next).getValue());
        b = false;
      }
      sb.append('}');
      return sb.toString();
    }
    throw new IllegalArgumentException(com.it_nomads.fluttersecurestorage.ciphers.h_2.f(size, "size cannot be negative but was: "));
  }

  @Override
  public abstract Object get(Object key);
}
