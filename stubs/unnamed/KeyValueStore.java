// Stands in for a mutable map as its callers use it: put and remove return the previous value.
package unnamed;

public interface KeyValueStore {
    Object put(Object key, Object value);

    Object remove(Object key);
}
