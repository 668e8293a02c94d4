/*
 * An LruCache of ParamBinder values that closes a value only when the cache evicts it to make
 * room; a value replaced by put or removed explicitly stays open.
 */
package unnamed;

import android.util.LruCache;

public final class CloseableLruCache extends LruCache {

    @Override
    public final void entryRemoved(boolean wasEvicted, Object key, Object oldValue, Object newValue) {
        ((Number) key).intValue();
        ParamBinder closeable = (ParamBinder) oldValue;
        ParamBinder replacement = (ParamBinder) newValue;
        closeable.getClass();
        if (wasEvicted) {
            closeable.close();
        }
    }

    public CloseableLruCache(int maxSize) {
        super(maxSize);
    }
}
