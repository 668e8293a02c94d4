// Stands in for the Compose runtime's composition-local map: the values provided above a point of the tree.
package unnamed;

import java.util.HashMap;

public final class ComposeOwner implements rr2, ComposerCompositionLocal, CompositionLocalMap, LocalsMap, LocalValues, LocalMap, LocalValueMap {
    public static final ComposeOwner EMPTY = new ComposeOwner(new HashMap<>());
    public final HashMap<Object, Object> values;

    public ComposeOwner(HashMap<Object, Object> values) {
        this.values = values;
    }

    public final ComposeOwner plus(ProviderValue[] provided) {
        HashMap<Object, Object> next = new HashMap<>(values);
        for (ProviderValue value : provided) {
            next.put(value.local, value.value);
        }
        return new ComposeOwner(next);
    }

    /** The provided value of local, or its default when nothing above provides it. */
    public final Object get(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return ((CompositionLocal) local).defaultValueIn(this);
    }
}
