// Stands in for Compose UI's alignment lines of a lookahead pass: whether they changed, are queried, need
// recomputing, and the positions found (lookups).
package unnamed;

import java.util.HashMap;

public final class LookaheadFlags {
    public boolean changed;
    public boolean enabled;
    public boolean markedDirty;
    public final HashMap<Object, Integer> lookups = new HashMap<>();
}
