/*
 * Read-only window over a PersistentList covering fromIndex up to but not including toIndex. Reads
 * add the offset and forward to the backing list.
 */
package unnamed;

import java.util.List;

public final class RangeView extends BaseList {
    public final PersistentList list;
    public final int offset;
    public final int size;

    public RangeView(PersistentList list, int fromIndex, int toIndex) {
        super(0);
        this.list = list;
        this.offset = fromIndex;
        // Bounds are checked against the backing list before the size is computed. For example, 2
        // to 5 on a 10-element list gives size 3.
        UiHelpers.checkFromToIndex(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        UiHelpers.checkIndex(i, this.size);
        return this.list.get(this.offset + i);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        UiHelpers.checkFromToIndex(fromIndex, toIndex, this.size);
        // Sub-ranges are rebased onto the backing list rather than wrapping this view. A view at
        // offset 2 asked for 1 to 3 becomes a view over 3 to 5.
        int i = this.offset;
        return new RangeView(this.list, i + fromIndex, i + toIndex);
    }
}
