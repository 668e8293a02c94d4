/*
 * Gives a live set view over a CountedMap, showing either its entries or its keys. Reads and
 * removals go straight to the map's index lookup and values array, so changes show through in both
 * directions, and additions always throw. Each removal path calls checkMutable on the map before
 * touching it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Mode 0 views the map's entries, any other mode its keys.
public final class KeyOrEntrySet extends AbstractCountedSet {
    /**
     * The map that this view reads and changes. The constructor stores the reference as given.
     */
    public final CountedMap backingMap;
    public final int mode;

    public KeyOrEntrySet(CountedMap map, int mode) {
        this.mode = mode;
        this.backingMap = map;
    }

    @Override
    public final int computeSize() {
        switch (this.mode) {
            case 0:
                return this.backingMap.size;
            default:
                return this.backingMap.size;
        }
    }

    @Override
    public final boolean add(Object obj) {
        // In entry mode a null argument throws NullPointerException from getClass first. In either
        // mode nothing can be added through the view.
        switch (this.mode) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        // A non-null collection ends in UnsupportedOperationException, and a null one fails first
        // at getClass.
        switch (this.mode) {
            case 1:
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            // Entry mode hands the whole check to the map's containsAllEntries, and key mode uses
            // the superclass implementation.
            case 0:
                collection.getClass();
                return this.backingMap.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final void clear() {
        // Clearing either view clears the whole backing map.
        switch (this.mode) {
            case 1:
                this.backingMap.clear();
                return;
            default:
                this.backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // An entry matches only when its key is present and the value stored at that key's
                // index equals the entry's value by Objects2.equal. For example, with key a mapped
                // to 1, the entry (a, 1) is contained but (a, 2) is not. Objects that are not
                // entries are never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    CountedMap countedMap = this.backingMap;
                    int indexOf = countedMap.indexOf(key);
                    if (indexOf >= 0) {
                        Object[] objArr = countedMap.values;
                        return Objects2.equal(objArr[indexOf], entry.getValue());
                    }
                }
                return false;
            default:
                return this.backingMap.containsKey(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.backingMap.isEmpty();
            default:
                return this.backingMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        // Passes 0 in entry mode and 1 in key mode, so the iterator's mode follows this set's
        // mode.
        switch (this.mode) {
            case 0:
                return new CountedIterator(this.backingMap, 0);
            default:
                return new CountedIterator(this.backingMap, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    CountedMap countedMap = this.backingMap;
                    // checkMutable runs before the lookup, so a map that rejects changes throws
                    // even when the entry is absent.
                    countedMap.checkMutable();
                    int indexOf = countedMap.indexOf(entry.getKey());
                    if (indexOf >= 0) {
                        Object[] objArr = countedMap.values;
                        // Removes only when the value matches as well, so a key stored with a
                        // different value stays in the map.
                        if (Objects2.equal(objArr[indexOf], entry.getValue())) {
                            countedMap.removeAt(indexOf);
                            return true;
                        }
                    }
                }
                return false;
            default:
                CountedMap countedMap2 = this.backingMap;
                // Key removal makes the same mutability check first and then removes by index. It
                // returns false when the key is absent.
                countedMap2.checkMutable();
                int indexOf2 = countedMap2.indexOf(obj);
                if (indexOf2 < 0) {
                    return false;
                }
                countedMap2.removeAt(indexOf2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                // Only the mutability check is added here, and the superclass does the removal
                // itself.
                this.backingMap.checkMutable();
                return super.removeAll(collection);
            default:
                this.backingMap.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                // A null collection fails at getClass before the mutability check.
                collection.getClass();
                this.backingMap.checkMutable();
                return super.retainAll(collection);
            default:
                collection.getClass();
                this.backingMap.checkMutable();
                return super.retainAll(collection);
        }
    }
}
