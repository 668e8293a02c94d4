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

    public static final class Properties extends HashMap<Object, Object> {
        public boolean contains(Object key) {
            return containsKey(key);
        }
    }
}
