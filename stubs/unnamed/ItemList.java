// Stands in for androidx.collection's MutableObjectList: a growable list that keeps its size in a field.
package unnamed;

import java.util.Arrays;

public class ItemList {
    public Object[] content;
    public int size;

    public ItemList() {
        this(16);
    }

    public ItemList(int capacity) {
        // Zero or less still gets one slot, where androidx.collection gives capacity zero an empty
        // array; the doubling in add needs a nonzero length.
        content = new Object[Math.max(1, capacity)];
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public final boolean add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
        return true;
    }

    public final Object removeAt(int index) {
        Object item = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public final boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final boolean contains(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }
}
