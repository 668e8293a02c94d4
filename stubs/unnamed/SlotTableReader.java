// Stands in for the Compose runtime's SlotReader: groups in pre-order, five ints each in b (key, parent, size,
// whether it has an object key, first slot), their object keys, and their slots one after another.
package unnamed;

import java.util.ArrayList;

public class SlotTableReader {
    public int[] b = new int[0];
    /** Groups. */
    public int c;
    /** Slots. */
    public int e;
    Object[] keys = new Object[0];
    Object[] slots = new Object[0];
    public boolean closed;

    void load(Composer.Group root) {
        ArrayList<Composer.Group> groups = new ArrayList<>();
        ArrayList<Integer> parents = new ArrayList<>();
        collect(root, -1, groups, parents);
        c = groups.size();
        b = new int[c * 5];
        keys = new Object[c];
        ArrayList<Object> all = new ArrayList<>();
        for (int g = 0; g < c; g++) {
            Composer.Group group = groups.get(g);
            b[g * 5] = group.key;
            b[g * 5 + 1] = parents.get(g);
            b[g * 5 + 3] = group.dataKey != null ? 1 : 0;
            b[g * 5 + 4] = all.size();
            keys[g] = group.dataKey;
            all.addAll(group.slots);
        }
        for (int g = c - 1; g >= 0; g--) {
            b[g * 5 + 2] += 1;
            int parent = b[g * 5 + 1];
            if (parent >= 0) {
                b[parent * 5 + 2] += b[g * 5 + 2];
            }
        }
        slots = all.toArray();
        e = slots.length;
    }

    private static void collect(Composer.Group group, int parent, ArrayList<Composer.Group> groups, ArrayList<Integer> parents) {
        int index = groups.size();
        groups.add(group);
        parents.add(parent);
        for (Composer.Group child : group.children) {
            collect(child, index, groups, parents);
        }
    }

    /** Whether group has an object key. */
    public boolean l(int group) {
        return keys[group] != null;
    }

    /** The object key of group. */
    public Object n(int group) {
        return keys[group];
    }

    /** Slot index of group's slots. */
    public Object h(int group, int index) {
        return slots[b[group * 5 + 4] + index];
    }

    public void c() {
        closed = true;
    }
}
