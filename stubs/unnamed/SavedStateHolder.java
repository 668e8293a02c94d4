// Stands in for Compose's per-key saveable-state registry of a SaveableStateHolder: the parent registry, the restored values and the keys composed now.
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SavedStateHolder {
    public final ValueProvider2 parent;
    public final Map store;
    public final StateRegistry registry;
    public final Set composedKeys = new HashSet();

    public SavedStateHolder(ValueProvider2 parent, Map store, StateRegistry registry) {
        this.parent = parent;
        this.store = store;
        this.registry = registry;
    }
}
