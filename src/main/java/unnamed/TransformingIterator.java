/*
 * Mapping is lazy: hasNext only asks the source, and each next pulls one source item and runs the
 * transformer on it, so no item is transformed before it is asked for.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates a FilteredSequence's source, giving each item through its callback.
 */
public final class TransformingIterator implements Iterator {
    public final Iterator iterator;
    public final Callback1 transformer;

    public TransformingIterator(FilteredSequence sequence) {
        this.iterator = sequence.sequence.iterator();
        this.transformer = sequence.transformer;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return transformer.invoke(iterator.next());
    }
}
