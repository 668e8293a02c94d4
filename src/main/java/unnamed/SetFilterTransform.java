/*
 * Implements one layout step that takes a scope object from the cursor and checks the state's
 * filter set. When the filter set is null, the step does nothing. Otherwise it records one
 * snapshot against the scope and queues that same snapshot.
 */
package unnamed;

import java.util.Set;

/**
 * Registers a snapshot of the filter set for the scope read from the cursor
 * and queues that snapshot with index -1.
 */
public final class SetFilterTransform extends LayoutBase {
    /**
     * This shared instance passes 0, 1 and 1 to the base constructor, and apply reads one object,
     * at index 0.
     */
    public static final SetFilterTransform DEFAULT = new SetFilterTransform(0, 1, 1);

    public SetFilterTransform(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(SliceCursor sliceCursor, Applier applier, MeasureContext measureContext, RememberManagerState filterState, ExecutionContext context) {
        ScopeEntry scope = (ScopeEntry) sliceCursor.getObjectAt(0);
        Set set = filterState.filters;
        if (set == null) {
            return;
        }
        SetSnapshot setSnapshot = new SetSnapshot(set);
        LifecycleFilter lifecycleFilter = filterState.lifecycleFilter;
        // The filter is created on first use and stored back on the state, so later calls reuse
        // that one instance.
        if (lifecycleFilter == null) {
            long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
            lifecycleFilter = new LifecycleFilter();
            filterState.lifecycleFilter = lifecycleFilter;
        }
        lifecycleFilter.register(scope, setSnapshot);
        filterState.eventQueue.enqueue(new IndexedValue(setSnapshot, -1));
    }
}
