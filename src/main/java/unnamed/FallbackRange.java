/*
 * A snapshot wrapper that layers its own read and write observers over a parent snapshot, or over
 * SnapshotSupport.GLOBAL when the parent is null. Most queries and record operations go straight
 * to that resolved parent. setId, setInvalid, closeLocked, releasePinnedSnapshots and
 * nestedActivated call TimelineHelpers.unsupported and then throw, so they never return normally.
 * Nested snapshots merge the caller's observers with this wrapper's, and isStart decides whether
 * the merged read observer is handed to the parent. dispose also disposes the parent when isEnd is
 * set.
 */
package unnamed;

public final class FallbackRange extends ObservedSnapshot {
    public final ObservedSnapshot delegate;
    public final boolean isStart;
    public final boolean isEnd;
    public UnaryFunction startBound;
    public UnaryFunction endBound;

    @Override
    public final ObservedSnapshot takeNestedMutable(UnaryFunction start, UnaryFunction end) {
        UnaryFunction adapted = SnapshotSupport.mergeReadObservers(start, this.startBound, true);
        UnaryFunction endAdapted = SnapshotSupport.mergeWriteObservers(end, this.endBound);
        if (!this.isStart) {
            ObservedSnapshot delegate = resolveDelegate().takeNestedMutable(null, endAdapted);
            return new FallbackRange(delegate, adapted, endAdapted, false, true);
        }
        return resolveDelegate().takeNestedMutable(adapted, endAdapted);
    }

    @Override
    public final void nestedActivated(NestableSnapshot point) {
        TimelineHelpers.unsupported();
        throw null;
    }

    /**
     * Returns the merged read observer built at construction, not the parent's own.
     */
    @Override
    public final UnaryFunction getReadObserver() {
        return this.startBound;
    }

    @Override
    public final boolean isReadOnly() {
        return resolveDelegate().isReadOnly();
    }

    @Override
    public final long getId() {
        // The id of 0 given to super is never reported; callers always see the parent's id.
        return resolveDelegate().getId();
    }

    @Override
    public final int getWriteCount() {
        return resolveDelegate().getWriteCount();
    }

    @Override
    public final UnaryFunction getWriteObserver() {
        return this.endBound;
    }

    @Override
    public final void closeLocked() {
        TimelineHelpers.unsupported();
        throw null;
    }

    @Override
    public final void releasePinnedSnapshots() {
        TimelineHelpers.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        resolveDelegate().notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(StateRecordOwner visitor) {
        resolveDelegate().recordModified(visitor);
    }

    @Override
    public final void setInvalid(IdSet sample) {
        TimelineHelpers.unsupported();
        throw null;
    }

    @Override
    public final void setId(long value) {
        TimelineHelpers.unsupported();
        throw null;
    }

    @Override
    public final void setWriteCount(int i) {
        resolveDelegate().setWriteCount(i);
    }

    @Override
    public final SnapshotView takeNestedSnapshot(UnaryFunction transform) {
        UnaryFunction adapted = SnapshotSupport.mergeReadObservers(transform, this.startBound, true);
        if (!this.isStart) {
            // This mirrors takeNestedMutable: without isStart, the parent's nested snapshot is
            // taken with no observer and then wrapped together with the merged read observer.
            return SnapshotSupport.wrapReadOnly(resolveDelegate().takeNestedSnapshot(null), adapted, true);
        }
        return resolveDelegate().takeNestedSnapshot(adapted);
    }

    @Override
    public final java.util.Set getModified() {
        return resolveDelegate().getModified();
    }

    @Override
    public final NestableSnapshot getRoot() {
        return resolveDelegate().getRoot();
    }

    @Override
    public final UnaryFunction getEffectiveReadObserver() {
        return this.startBound;
    }
    /**
     * Holds the value of TimelineUtils.currentThreadId() captured at construction.
     */
    public final long cachedTime;

    // Falls back to the global snapshot when there is no parent.
    public final ObservedSnapshot resolveDelegate() {
        ObservedSnapshot delegate = this.delegate;
        return delegate == null ? SnapshotSupport.GLOBAL : delegate;
    }

    public FallbackRange(ObservedSnapshot delegate, UnaryFunction start, UnaryFunction end, boolean isStart, boolean isEnd) {
        // The observers are merged before super runs, so the base fields already hold the combined
        // observers that startBound and endBound then copy; isStart is passed into the read merge.
        super(0L, IdSet.EMPTY, SnapshotSupport.mergeReadObservers(start, parentReadObserver(delegate), isStart), SnapshotSupport.mergeWriteObservers(end, parentWriteObserver(delegate)));
        this.delegate = delegate;
        this.isStart = isStart;
        this.isEnd = isEnd;
        this.startBound = baseReadObserver;
        this.endBound = baseWriteObserver;
        this.cachedTime = TimelineUtils.currentThreadId();
    }

    // Read observer of the parent, or of the global snapshot when the parent has none.
    private static UnaryFunction parentReadObserver(ObservedSnapshot delegate) {
        UnaryFunction observer;
        if (delegate == null || (observer = delegate.getEffectiveReadObserver()) == null) {
            observer = SnapshotSupport.GLOBAL.baseReadObserver;
        }
        return observer;
    }

    // Write observer of the parent, or of the global snapshot when the parent has none.
    private static UnaryFunction parentWriteObserver(ObservedSnapshot delegate) {
        UnaryFunction observer;
        if (delegate == null || (observer = delegate.getWriteObserver()) == null) {
            observer = SnapshotSupport.GLOBAL.baseWriteObserver;
        }
        return observer;
    }

    @Override
    public final void dispose() {
        disposed = true;
        // Only a wrapper created with isEnd disposes its parent; otherwise the parent stays live.
        if (this.isEnd) {
            ObservedSnapshot parent = this.delegate;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final IdSet getInvalid() {
        return resolveDelegate().getInvalid();
    }
}
