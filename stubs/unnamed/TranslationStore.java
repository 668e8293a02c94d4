// Stands in for Compose UI's SemanticsConfiguration: a node's semantics properties by key.
package unnamed;

import java.util.HashMap;

public final class TranslationStore {
    public final Properties properties = new Properties();
    public boolean needsInit;

    public static final class Properties extends HashMap<Object, Object> {
        public boolean contains(Object key) {
            return containsKey(key);
        }
    }
}
