/*
 * Coordinates drag seeking over an editor. Seek requests go to the engine of an attached SeekSink,
 * pointer posts go to an optional DispatchFunction timer, and resets go to a single registered
 * Listener. Each collaborator is an optional field set from outside. While a collaborator is null,
 * the method that uses it returns a default result or does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class MediaLoader implements DragController {
    public static final LongDescriptor SAVER = new LongDescriptor(10, new DescriptorField(24, (byte) 0), new DescriptorIndex(11));
    /**
     * Set once the items have been sorted, so later calls return the list without sorting again.
     */
    public boolean collected;
    public final Cache cache;
    public final MutableState cacheState;
    public final ArrayList items;
    public Listener listener;
    public final AtomicLong position;
    public StateUpdater3 primary;
    public SeekSink sink;
    public StateUpdater3 secondary;
    public StateUpdater3 tertiary;
    public DispatchFunction timer;

    public MediaLoader(long j) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        Cache defaultCache = CacheDefaults.DEFAULT;
        this.cache = new Cache();
        this.position = new AtomicLong(j);
        Cache cacheA = CacheDefaults.DEFAULT;
        cacheA.getClass();
        // The observable cache starts at CacheDefaults.DEFAULT, which is a different object from
        // the new Cache held in the cache field.
        this.cacheState = StateFactory.mutableStateOf(cacheA);
    }

    public final Cache getCache() {
        return (Cache) this.cacheState.getValue();
    }

    public final boolean seekWithin(EditorState editorState, long j, long j2, SeekCallback seekCallback, boolean z) {
        SeekSink seekSink = this.sink;
        if (seekSink == null) {
            // With no sink attached, the seek counts as successful.
            return true;
        }
        Engine engine = seekSink.engine;
        long start = engine.resolvePosition(editorState, j);
        long end = engine.resolvePosition(editorState, j2);
        // Both positions are resolved against the same editor state, and the seeking flag is set
        // before the seek runs.
        engine.setSeeking(z);
        return engine.seek(start, end, false, seekCallback);
    }

    @Override
    public final boolean seekWithin(Coordinates coordinates, long j, long j2, AdjustmentMode mode, boolean z) {
        // Casts to the concrete types, so any other Coordinates or AdjustmentMode implementation
        // throws ClassCastException.
        return seekWithin((EditorState) coordinates, j, j2, (SeekCallback) mode, z);
    }

    /** Drops listener when it is the one registered (the disposer of TaggedLambda 13). */
    public final void unregister(Listener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public final void reset() {
        Listener listener = this.listener;
        if (listener != null) {
            listener.reset();
        }
    }

    public final void post(EditorState editorState, long j, SeekCallback seekCallback, boolean z) {
        DispatchFunction dispatchFunction = this.timer;
        if (dispatchFunction != null) {
            // The raw long is wrapped in a PointerOrigin before dispatch.
            dispatchFunction.invoke(z, editorState, new PointerOrigin(j), seekCallback);
        }
    }

    @Override
    public final void post(Coordinates coordinates, long j, AdjustmentMode mode, boolean z) {
        post((EditorState) coordinates, j, (SeekCallback) mode, z);
    }

    public final ArrayList getSortedItems(EditorState editorState) {
        ArrayList arrayList = this.items;
        // Only the first call sorts, and its comparator uses that call's editor state. Items added
        // afterwards are not re-sorted while collected stays true.
        if (!this.collected) {
            ItemComparator itemComparator = new ItemComparator(8, editorState);
            ListSorter.sort(arrayList, new ComparatorAdapter(1, itemComparator));
            this.collected = true;
        }
        return arrayList;
    }
}
