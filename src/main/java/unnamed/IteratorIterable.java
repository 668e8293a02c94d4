/*
 * Wraps one iterator as a sequence. Every iterator() call returns that same object, so a later
 * traversal continues where an earlier one stopped.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorIterable implements SequenceRef {
    public final int kind;
    public final Iterator source;

    public IteratorIterable(Iterator iterator,int kind) {
        this.kind = kind;
        this.source = iterator;
    }

    @Override
    public final Iterator iterator() {
        return this.source;
    }
}
