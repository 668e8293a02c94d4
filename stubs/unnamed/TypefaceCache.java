// Stands in for Compose text's TypefaceRequestCache: loaded typefaces kept by font, recent ones and ones that always fail apart.
package unnamed;

import java.util.HashMap;

public class TypefaceCache {
    public final Object lock = new Object();
    public final Object recent = new MapStore();
    public final Object permanent = new MapStore();

    static final class MapStore implements LruStore, PermanentStore {
        final HashMap map = new HashMap();

        @Override
        public Object get(Object key) {
            return map.get(key);
        }

        @Override
        public Object put(Object key, Object value) {
            return map.put(key, value);
        }
    }
}
