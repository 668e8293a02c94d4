/*
 * Holds the states for nested prefetching together with one list slot per state.
 */
package unnamed;

import java.util.List;

public final class PrefetchController {
    public final SlotValue controller;
    public final List states;
    public final List[] stateLists;
    public boolean isPrefetching;
    public int prefetchCount;
    public int prefetchIndex;

    public PrefetchController(SlotValue slotValue, List list) {
        this.controller = slotValue;
        this.states = list;
        // The slot array is sized to the state list and starts with every slot null. It is
        // allocated before the emptiness check, so an empty list yields a zero-length array.
        this.stateLists = new List[list.size()];
        if (!(!list.isEmpty())) {
            Check.check("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
