// Stands in for Compose foundation's LazyListState under another short name, over IndexedStore (whose index, layout and
// scroll flags it reads): the scroll position (d), the layout under short names (g()) and scroll(priority, block) (d(...)).
package unnamed;

public class LazyListStateRef extends IndexedStore implements ListScrollState {
    /** The companion object; nothing is read from it. */
    public static final MemberlessCompanion w = new MemberlessCompanion() {
    };
    /** The index is IndexedStore's own index state. */
    public final Position d = new Position(new IntStateSlot(index));
    public final ItemAnimator itemAnimator = new ItemAnimator();

    /** The current layout (getLayoutInfo) under the short names its readers use. */
    public Layout g() {
        PagerLayoutState info = getLayoutInfo();
        return new Layout(info.orientation, info.viewportSize, info.viewportStartOffset, info.viewportEndOffset);
    }

    /** canScrollForward. */
    public boolean c() {
        return canMoveForward();
    }

    @Override
    public int getOffset() {
        return d.c.h();
    }

    /**
     * scroll(priority, block): the stand-in scrolls at once, one scroll at a time on the thread that asks, so no
     * running scroll is left for priority to preempt; the block runs with this state as its scroll scope.
     */
    public Object d(MutationPriority priority, kotlin.jvm.functions.Function2 block, SuspendCallContinuation continuation) {
        return block.invoke(this, continuation);
    }

    @Override
    public ListScrollPosition getPosition() {
        return d;
    }

    @Override
    public ListItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /** The stand-in keeps no layout to remeasure. */
    @Override
    public ListRemeasurement getRemeasurement() {
        return null;
    }

    /** The first visible item's index (b) and its scroll offset in px (c). */
    public static final class Position implements ListScrollPosition {
        public final IntStateSlot b;
        public final IntStateSlot c = new IntStateSlot(0);
        public Object lastKey;

        public Position(IntStateSlot b) {
            this.b = b;
        }

        @Override
        public IntStateSlot getIndex() {
            return b;
        }

        @Override
        public IntStateSlot getOffset() {
            return c;
        }

        @Override
        public Object getLastKey() {
            return lastKey;
        }

        @Override
        public void setLastKey(Object key) {
            lastKey = key;
        }

        @Override
        public void requestPosition(int index, int offset) {
            b.setValue(index);
            c.setValue(offset);
        }
    }

    /** The item placement animator; the stand-in draws no frames and animates no placement, so reset has none to stop. */
    public static final class ItemAnimator implements ListItemAnimator {
        public Object cachedKeys;
        public int cachedIndex = -1;

        @Override
        public Object getCachedKeys() {
            return cachedKeys;
        }

        @Override
        public void setCachedKeys(Object keys) {
            cachedKeys = keys;
        }

        @Override
        public int getCachedIndex() {
            return cachedIndex;
        }

        @Override
        public void setCachedIndex(int index) {
            cachedIndex = index;
        }

        @Override
        public void reset() {
        }
    }

    /** The layout info: the axis (r), the viewport (width high, height low 32 bits; i()), its start (o) and end (s) offsets. */
    public static final class Layout {
        public final Orientation2 r;
        public final long viewportSize;
        public final int o;
        public final int s;

        public Layout(Orientation2 r, long viewportSize, int o, int s) {
            this.r = r;
            this.viewportSize = viewportSize;
            this.o = o;
            this.s = s;
        }

        public long i() {
            return viewportSize;
        }
    }
}
