// Stands in for Compose UI's RectManager: the rects of an owner's layout nodes (c.c, three longs a node: top-left, bottom-right, id and flags) and the callbacks waiting on them (d). Nothing is laid out here, so no rect moves and no callback fires.
package unnamed;

import java.util.Arrays;

public final class RectManager {
    public static final class Rects {
        public long[] c = new long[48];
        public int size;
    }

    public final Rects c = new Rects();
    public final RectChangeCallbacks d = new RectChangeCallbacks();
    public boolean f;

    /** The index in c.c of node's entry, added if it has none. */
    public int d(LayoutNodeRef node) {
        for (int i = 0; i < c.size; i += 3) {
            if ((int) c.c[i + 2] == node.g) {
                return i;
            }
        }
        if (c.size + 3 > c.c.length) {
            c.c = Arrays.copyOf(c.c, c.c.length * 2);
        }
        int index = c.size;
        c.c[index + 2] = node.g & 0xffffffffL;
        c.size += 3;
        return index;
    }

    public void addNode(Counter2 node) {
        if (indexOf(node.id) < 0) {
            if (c.size + 3 > c.c.length) {
                c.c = Arrays.copyOf(c.c, c.c.length * 2);
            }
            c.c[c.size + 2] = node.id & 0xffffffffL;
            c.size += 3;
        }
    }

    public void removeNode(Counter2 node) {
        int at = indexOf(node.id);
        if (at >= 0) {
            System.arraycopy(c.c, at + 3, c.c, at, c.size - at - 3);
            c.size -= 3;
        }
    }

    private int indexOf(int id) {
        for (int i = 0; i < c.size; i += 3) {
            if ((int) c.c[i + 2] == id) {
                return i;
            }
        }
        return -1;
    }

    /** Dispatches the changed rects; with no layout nothing has changed, so only the dirty mark clears. */
    public void j() {
        f = false;
    }
}
