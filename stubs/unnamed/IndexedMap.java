// Stands in for the Compose runtime's MultiValueMap over a scatter map: a key holds one value, or an ItemList of
// them once the key is put again.
package unnamed;

public final class IndexedMap {
    public final LifecycleFilter map;

    public IndexedMap(LifecycleFilter map) {
        this.map = map;
    }

    /** Adds value under key, keeping the values put before it. */
    public static void put(LifecycleFilter map, Object key, Object value) {
        Object old = map.get(key);
        if (old == null) {
            map.put(key, value);
        } else if (old instanceof ItemList) {
            ((ItemList) old).add(value);
        } else {
            ItemList list = new ItemList();
            list.add(old);
            list.add(value);
            map.put(key, list);
        }
    }
}
