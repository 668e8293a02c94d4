/*
 * Window onto a BaseList in which index i maps to backing index offset + i; the range is checked
 * against the backing size at construction and the length is fixed there. subList nests by adding
 * offsets, so a view of a view still reads directly from the original list.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends BaseList implements RandomAccess {
    public final BaseList backing;
    public final int offset;
    public final int length;

    public SubListView(BaseList baseList, int from, int to) {
        super(0);
        this.backing = baseList;
        this.offset = from;
        UiHelpers.checkFromToIndex(from, to, baseList.getSize());
        this.length = to - from;
    }

    @Override
    public final Object get(int i) {
        int length = this.length;
        // Indices outside 0 to length - 1 go to ErrorReporter.indexOutOfBounds with a message
        // built from the index and the size.
        if (i >= 0 && i < length) {
            return this.backing.get(this.offset + i);
        }
        ErrorReporter.indexOutOfBounds(SharedHelpers.formatPair(i, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final List subList(int from, int to) {
        UiHelpers.checkFromToIndex(from, to, this.length);
        BaseList baseList = this.backing;
        int start = this.offset;
        // Example: a view at offset 2 asked for 1 to 3 returns a view of backing indices 3 to 5.
        return new SubListView(baseList, from + start, to + start);
    }
}
