/*
 * ListIterator over a live backing list, with the cursor meaning chosen by kind. For kind 1 the
 * cursor is the index of the next element; for kind 0 it is one less, the index of the element
 * before it. Every operation switches on kind and reads or writes the list directly, so the list's
 * own bounds checks decide errors.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReversibleListIterator implements ListIterator, MappedMarker {
    public final int kind;
    public int cursor;
    public final List list;

    /**
     * Example: index 2 gives cursor 1 for kind 0 and cursor 2 for kind 1, and both then report
     * nextIndex 2.
     */
    public ReversibleListIterator(int index, int kind, List list) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.list = list;
                this.cursor = index;
                break;
            default:
                this.list = list;
                this.cursor = index - 1;
                break;
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                List list = this.list;
                int i = this.cursor + 1;
                this.cursor = i;
                list.add(i, obj);
                break;
            default:
                List target = this.list;
                int pos = this.cursor;
                target.add(pos, obj);
                this.cursor = pos + 1;
                break;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.cursor >= this.list.size() - 1) {
                    return false;
                }
                break;
            default:
                return this.cursor < this.list.size();
        }
        return true;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.cursor >= 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                List list = this.list;
                int i = this.cursor + 1;
                this.cursor = i;
                return list.get(i);
            default:
                List target = this.list;
                int pos = this.cursor;
                this.cursor = pos + 1;
                return target.get(pos);
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                List list = this.list;
                int i = this.cursor;
                this.cursor = i - 1;
                return list.get(i);
            default:
                List target = this.list;
                int pos = this.cursor - 1;
                this.cursor = pos;
                return target.get(pos);
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                this.list.remove(this.cursor);
                this.cursor--;
                break;
            default:
                List list = this.list;
                int i = this.cursor - 1;
                this.cursor = i;
                list.remove(i);
                break;
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                this.list.set(this.cursor, obj);
                break;
            default:
                this.list.set(this.cursor - 1, obj);
                break;
        }
    }
}
