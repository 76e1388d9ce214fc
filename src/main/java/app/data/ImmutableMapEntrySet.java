/*
 * Entry set over a map. Membership looks up the entry's key in the backing map and compares
 * values, and size is the map's value count.
 */
package app.data;

import java.util.Map;

public abstract class ImmutableMapEntrySet extends ImmutableSet {
  @Override
  public final boolean contains(Object obj) {
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      Object obj2 = ((MapEntrySet) this).map.get(entry.getKey());
      // A key with no mapping yields null, so such an entry is never contained.
      if (obj2 != null && obj2.equals(entry.getValue())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return com.google.firebase.firestore.H_2.J(((MapEntrySet) this).map.entrySet());
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final int size() {
    return ((MapEntrySet) this).map.values.size();
  }
}
