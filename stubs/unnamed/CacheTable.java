// Stands in for Compose UI's SubcomposeLayout slot state as its measure result reads it: the root node, the slot ids in
// order, how many slots this pass (currentIndex) and the lookahead pass (postLookaheadIndex) used, the precomposed
// slots' handles by id and the ids the reuse policy keeps.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class CacheTable {
    public final Counter2 root;
    public final Listeners slotIds = new Listeners(new Object[16]);
    public final SlotMap slotHandles = new SlotMap(7);
    public final Set evictionPolicy = new HashSet();
    public int currentIndex;
    public int postLookaheadIndex;

    public CacheTable(Counter2 root) {
        this.root = root;
    }

    /** Releases the slots from index on: their ids leave the list. */
    public void releaseFrom(int index) {
        while (slotIds.size > index) {
            slotIds.removeAt(slotIds.size - 1);
        }
    }
}
