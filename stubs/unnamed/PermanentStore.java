// Stands in for a map of the typeface cache as its callers use it.
package unnamed;

public interface PermanentStore {
    Object get(Object key);

    Object put(Object key, Object value);
}
