/*
 * Holds one raw ConcurrentHashMap, created once, that callers read and write directly; it rejects
 * null keys and values.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentRegistry {

    public final ConcurrentHashMap entries;

    public ConcurrentRegistry() {
        super();
        this.entries = new ConcurrentHashMap();
    }
}
