/*
 * Map entry with two modes set by the constructor. Variant 0 belongs to a SlotMap: key in slotKey,
 * value in slotValue. Its setValue writes back into the map's values array, and equals, hashCode
 * and toString are defined here. Variant 1 copies the current entry of a SnapshotEntryIterator
 * with the fields swapped, so the key is in slotValue and the value in slotKey. It leaves equals,
 * hashCode and toString to the base and writes through the iterator's backing StateMap after a
 * concurrent-change check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class SwitchableMapEntry implements Map.Entry, MapEntryBase {

    public final int variant;

    public final SlotOwner owner;

    public Object slotValue;

    public Object slotKey;

    public SwitchableMapEntry(SlotMap slotMap, String key, Object value) {
        this.variant = 0;
        this.owner = slotMap;
        this.slotKey = key;
        this.slotValue = value;
    }

    public SwitchableMapEntry(SnapshotEntryIterator iterator) {
        this.variant = 1;
        this.owner = iterator;
        // A null current entry throws NullPointerException; the key goes into slotValue and the
        // value into slotKey, which getKey and getValue undo for this variant.
        Map.Entry current = (Map.Entry) iterator.current;
        current.getClass();
        this.slotValue = current.getKey();
        Map.Entry current1 = (Map.Entry) iterator.current;
        current1.getClass();
        this.slotKey = current1.getValue();
    }

    @Override
    public boolean equals(Object other) {
        switch (this.variant) {
            case 0:
                if (other instanceof Map.Entry) {
                    String key = (String) this.slotKey;
                    Map.Entry entry = (Map.Entry) other;
                    // Matches only another entry whose key and value are equal, calling this
                    // entry's key and value equals methods.
                    if (key.equals(entry.getKey()) && this.slotValue.equals(entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return super.equals(other);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.variant) {
            case 0:
                return (String) this.slotKey;
            default:
                return this.slotValue;
        }
    }

    @Override
    public final Object getValue() {
        switch (this.variant) {
            case 0:
                return this.slotValue;
            default:
                return this.slotKey;
        }
    }

    @Override
    public int hashCode() {
        switch (this.variant) {
            case 0:
                {
                    int iHashCode = ((String) this.slotKey).hashCode();
                    // Key hash XOR value hash, as Map.Entry specifies, so this agrees with equals
                    // against other entries built to that spec.
                    return this.slotValue.hashCode() ^ iHashCode;
                }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final Object setValue(Object newValue) {
        int variant = this.variant;
        SlotOwner owner = this.owner;
        switch (variant) {
            case 0:
                {
                    // A null value throws NullPointerException before any field or map changes.
                    newValue.getClass();
                    Object old = this.slotValue;
                    this.slotValue = newValue;
                    SlotMap slotMap = (SlotMap) owner;
                    int index = slotMap.indexOf((String) this.slotKey);
                    // If the key is no longer in the slot map, only this entry holds the new
                    // value.
                    if (index >= 0) {
                        slotMap.values[index] = newValue;
                    }
                    return old;
                }
            default:
                {
                    IteratorBase iterator = (SnapshotEntryIterator) owner;
                    StateMap map = (StateMap) iterator.backing;
                    // A different modification count means the map was written since the iterator
                    // last synced, so the set is refused with ConcurrentModificationException.
                    if (map.currentRecord().modification != iterator.expectedModification) {
                        throw new ConcurrentModificationException();
                    }
                    Object old = this.slotKey;
                    map.put(this.slotValue, newValue);
                    // Resync after this entry's own put, so the iterator's next check does not
                    // trip on it.
                    iterator.expectedModification = map.currentRecord().modification;
                    // In this variant slotKey holds the value, so getValue returns the new one.
                    this.slotKey = newValue;
                    return old;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
                // Prints key=value.
                return new StringBuilder((String) this.slotKey).append('=').append(this.slotValue).toString();
            default:
                return super.toString();
        }
    }
}
