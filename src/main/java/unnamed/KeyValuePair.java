package unnamed;

import java.util.Map;

/** A key and its value: a Pair that is also a read-only map entry (what a map's entry iterator gives). */
public final class KeyValuePair extends Pair implements Map.Entry {
    /** The first argument is the merged-class tag the callers pass (always 0); it selects nothing. */
    public KeyValuePair(int tag, Object key, Object value) {
        super(key, value);
    }

    @Override
    public Object getKey() {
        return first;
    }

    @Override
    public Object getValue() {
        return second;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
