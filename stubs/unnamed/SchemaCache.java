// Stands in for kotlinx.serialization's DescriptorSchemaCache: values built once per descriptor, kept under a key.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public final ConcurrentHashMap map = new ConcurrentHashMap(16);

    /** A cache key; keys compare by identity. */
    public static final class Key {
    }
}
