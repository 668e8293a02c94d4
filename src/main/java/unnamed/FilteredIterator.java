package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a FilteredSequence's source, giving only the items its callback answers true for.
 */
public final class FilteredIterator implements Iterator {
    public final Iterator iterator;
    public final Callback1 predicate;
    // -1: not looked ahead yet, 0: no more items, 1: nextItem holds the next one.
    public int nextState = -1;
    public Object nextItem;

    public FilteredIterator(FilteredSequence sequence) {
        this.iterator = sequence.sequence.iterator();
        this.predicate = sequence.transformer;
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        nextItem = null;
        nextState = -1;
        return item;
    }
}
