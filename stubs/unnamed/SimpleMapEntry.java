// Stands in for the persistent collections' map entry base: a key and the value it was read with; the base entry is
// read-only.
package unnamed;

import java.util.Map;

public abstract class SimpleMapEntry implements Map.Entry {
    public final int kind;
    public final Object key;
    public final Object value;

    public SimpleMapEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
