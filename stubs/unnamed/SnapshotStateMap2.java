// Stands in for Compose runtime's SnapshotStateMap (mutableStateMapOf) under its short name SnapshotStateMap2.
package unnamed;

import java.util.LinkedHashMap;

public final class SnapshotStateMap2 extends LinkedHashMap<Object, Object> {
    // Reads and writes go through one state, so a write recomposes whoever read the map.
    private final MutableState2 version = StateFactory.mutableStateOf(0);

    @Override
    public Object get(Object key) {
        version.getValue();
        return super.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        if (!java.util.Objects.equals(old, value)) {
            version.setValue((Integer) version.getValue() + 1);
        }
        return old;
    }
}
