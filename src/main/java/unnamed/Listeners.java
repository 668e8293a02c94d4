/*
 * Keeps items contiguous from 0 to size - 1 in an array that grows on demand; inserts and removals
 * shift the tail to close or open gaps. Lookups use Objects.equals, so a null item can be found
 * and removed.
 */
package unnamed;

/**
 * Growable array of items, Compose's MutableVector: {@code content} is the backing array and
 * {@code size} the number of items in use.
 */
public final class Listeners implements NodeQueue {
    public Object[] content;
    public int size;

    public Listeners(Object[] content) {
        this.content = content;
    }

    private void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            // At least doubling keeps repeated adds cheap: a length of 4 needing 5 grows to 8, and
            // an empty array grows to exactly the capacity asked for.
            content = java.util.Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }

    public boolean add(Object item) {
        ensureCapacity(size + 1);
        content[size++] = item;
        return true;
    }

    public boolean addAll(int index, Listeners other) {
        if (other.size == 0) {
            return false;
        }
        ensureCapacity(size + other.size);
        // The tail from index moves right first and other's items then fill the gap, so index must
        // lie in 0..size.
        System.arraycopy(content, index, content, index + other.size, size - index);
        System.arraycopy(other.content, 0, content, index, other.size);
        size += other.size;
        return true;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Nulling the freed last slot drops the array's extra reference to the item that moved.
        content[--size] = null;
        return item;
    }

    public void clear() {
        // Only used slots are cleared; the capacity stays.
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public boolean contains(Object item) {
        return indexOf(item) >= 0;
    }

    public int indexOf(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                return i;
            }
        }
        return -1;
    }
}
