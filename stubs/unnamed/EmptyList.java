// Stands in for kotlin.collections.EmptyList: the shared immutable empty list.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Unlike kotlin's EmptyList, this has no readResolve, so deserializing gives a fresh object, not
 * INSTANCE.
 */
public final class EmptyList extends AbstractList<Object> implements RandomAccess, Serializable, FontSettings {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList EMPTY = INSTANCE;
    public static final EmptyList instance = INSTANCE;
    public static final EmptyList f = INSTANCE;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
