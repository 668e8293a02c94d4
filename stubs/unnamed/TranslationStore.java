// Stands in for Compose UI's SemanticsConfiguration: a node's semantics properties by key.
package unnamed;

import java.util.HashMap;

public final class TranslationStore implements StoreReceiver {
    public final Properties properties = new Properties();
    /** The same properties under the name the collection-info reader uses. */
    public final Properties entries = properties;
    /** isClearingSemantics: the properties of the nodes below were dropped. */
    public boolean needsInit;
    /** isMergingSemanticsOfDescendants. */
    public boolean needsReset;
    /** The same properties, read by typed key. */
    public final Properties values = properties;

    /** The value under key; a key not present is an error. */
    public <T> T get(TypedTranslationKey<T> key) {
        if (!properties.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key);
        }
        return (T) properties.get(key);
    }

    public static final class Properties extends HashMap<Object, Object> {
        public boolean contains(Object key) {
            return containsKey(key);
        }

        /** The value under key, or null. */
        public <T> T get(TypedTranslationKey<T> key) {
            return (T) super.get(key);
        }
    }
}
