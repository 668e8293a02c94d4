/*
 * Bundles a weak reference, a map of values and a long timestamp; all three fields are final and
 * are set only by the constructor.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry {
    public final WeakReference reference;
    public final Map values;
    public final long timestamp;

    public CacheEntry(WeakReference ref, Map injected, long ts) {
        this.reference = ref;
        this.values = injected;
        this.timestamp = ts;
    }
}
