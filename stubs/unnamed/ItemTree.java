// Stands in for Compose UI's alignment-lines owner (a layout node's measure pass): its place order, its lines and its coordinator.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public interface ItemTree {
    /** Integer.MAX_VALUE while the node is not placed. */
    int orderIndex();

    Lines state();

    /** Recomputes the lines after a change. */
    void refresh();

    ItemWrapper wrapper();

    /** The alignment lines a node's layout gave, by line; dirty until they are recomputed. */
    final class Lines {
        public boolean dirty = true;
        public final Map entries = new HashMap();
    }
}
