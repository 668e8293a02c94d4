// Stands in for androidx.collection's MutableScatterSet: an open-addressed set whose metadata holds one control byte a slot,
// eight to a long (0x80 empty, 0..127 a full slot holding the hash's low 7 bits); callers scan elements by metadata.
package unnamed;

import java.util.Arrays;

/**
 * Probes linearly one slot at a time, starting from the hash's upper bits. androidx probes by
 * whole eight-slot groups instead. When the load passes 7/8, everything is rehashed into about
 * twice the slots.
 */
public final class NodeSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] elements;
    public long[] metadata;
    public int size;

    public NodeSet() {
        this(7);
    }

    public NodeSet(int capacity) {
        allocate(capacity);
    }

    /** Capacity becomes 8k-1 slots; metadata has k+1 longs, so a scan of groups 0..length-2 covers every slot. */
    private void allocate(int capacity) {
        int groups = Math.max(1, (capacity + 8) / 8);
        elements = new Object[groups * 8 - 1];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xff;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | ((long) value << shift);
    }

    private static int hash(Object o) {
        int h = o == null ? 0 : o.hashCode() * 0xcc9e2d51;
        return h ^ (h >>> 16);
    }

    private int find(Object element) {
        int cap = elements.length;
        int h = hash(element);
        for (int i = 0, slot = Math.floorMod(h >>> 7, cap); i < cap; i++, slot = (slot + 1) % cap) {
            int c = control(slot);
            if (c == 0x80) {
                return -1;
            }
            if (c == (h & 0x7f) && java.util.Objects.equals(elements[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if ((size + 1) * 8 > elements.length * 7) {
            Object[] old = elements;
            int[] oldControls = new int[old.length];
            for (int i = 0; i < old.length; i++) {
                oldControls[i] = control(i);
            }
            allocate(old.length * 2 + 1);
            size = 0;
            for (int i = 0; i < old.length; i++) {
                if (oldControls[i] < 0x80) {
                    insert(old[i]);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int cap = elements.length;
        int h = hash(element);
        int slot = Math.floorMod(h >>> 7, cap);
        while (control(slot) < 0x80) {
            slot = (slot + 1) % cap;
        }
        elements[slot] = element;
        setControl(slot, h & 0x7f);
        size++;
    }

    /** Removes element; the slots after it are put back so no probe chain is cut. */
    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        // androidx marks a removed slot deleted (0xFE). Here the table is rebuilt instead, so
        // metadata only ever holds 0x80 or a 7-bit hash.
        Object[] old = elements.clone();
        int[] controls = new int[old.length];
        for (int i = 0; i < old.length; i++) {
            controls[i] = control(i);
        }
        controls[slot] = 0x80;
        allocate(old.length);
        size = 0;
        for (int i = 0; i < old.length; i++) {
            if (controls[i] < 0x80) {
                insert(old[i]);
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_GROUP);
        size = 0;
    }
}
