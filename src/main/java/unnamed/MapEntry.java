/*
 * An entry view over one slot of a BuilderMap's parallel keys and values arrays. The map's
 * modCount is captured when the entry is created. Every accessor checks it first, and toString,
 * hashCode and equals reach that check through getKey. Any use after the map changes therefore
 * throws ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * A mutable entry of a {@link BuilderMap} that fails once the map has been modified.
 */
public final class MapEntry implements Map.Entry, MutableMapEntry {
  public final BuilderMap map;
  public final int index;
  public final int expectedModCount;

  public MapEntry(BuilderMap map, int index) {
    this.map = map;
    this.index = index;
    this.expectedModCount = map.modCount;
  }

  public void checkForComodification() {
    if (map.modCount != expectedModCount) {
      throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
    }
  }

  @Override
  public Object getKey() {
    checkForComodification();
    return map.keys[index];
  }

  @Override
  public Object getValue() {
    checkForComodification();
    Object[] values = map.values;
    // Throws NullPointerException when the map has not yet allocated its values array.
    values.getClass();
    return values[index];
  }

  @Override
  public Object setValue(Object newValue) {
    checkForComodification();
    map.checkIsMutable();
    Object[] values = map.values;
    // The values array is allocated on first write.
    if (values == null) {
      int length = map.keys.length;
      if (length < 0) {
        ArgChecks.fail("capacity must be non-negative.");
        return null;
      }
      // Sized to keys.length so that every key index, including this one, has a slot.
      values = new Object[length];
      map.values = values;
    }
    // The previous value is returned, or null for a slot never written.
    Object oldValue = values[index];
    values[index] = newValue;
    return oldValue;
  }

  @Override
  public String toString() {
    return getKey() + "=" + getValue();
  }

  @Override
  public int hashCode() {
    Object key = getKey();
    int keyHash = (key != null) ? key.hashCode() : 0;
    Object value = getValue();
    int valueHash = (value != null) ? value.hashCode() : 0;

    // XOR of the key and value hashes, with null counting as 0, as the Map.Entry contract
    // requires.
    return keyHash ^ valueHash;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Map.Entry)) {
      return false;
    }
    Map.Entry m = (Map.Entry) other;
    // Compares against any Map.Entry, not only a MapEntry, and reads the other entry's key and
    // value first.
    return Objects2.equal(m.getKey(), getKey()) && Objects2.equal(m.getValue(), getValue());
  }
}
