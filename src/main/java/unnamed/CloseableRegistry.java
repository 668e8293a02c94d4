/*
 * Holds a SerializersModuleHandle built with 20, an insertion-ordered map and set, and a volatile
 * closed flag; closeQuietly closes one resource through Utils.closeResource.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final SerializersModuleHandle cleanupQueue;
    public final LinkedHashMap entries;
    public final LinkedHashSet keys;
    public volatile boolean closed;

    public CloseableRegistry() {
        super();
        this.cleanupQueue = new SerializersModuleHandle(20);
        this.entries = new LinkedHashMap();
        this.keys = new LinkedHashSet();
    }

    /**
     * A null argument does nothing; any Exception from closing is rethrown wrapped in a
     * RuntimeException.
     */
    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                Utils.closeResource(autoCloseable);
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
