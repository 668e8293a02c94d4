/*
 * Lazy sequence over another sequence and a one-argument callback. iterator builds a
 * FilteredIterator for variant 0 and a TransformingIterator for any other, handing each this
 * object to reach the source and callback.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredSequence implements ItemSequence {

    public final int variant;

    public final ItemSequence sequence;

    public final Callback1 transformer;

    public FilteredSequence(ItemSequence itemSequence, Callback1 callback, int i) {
        this.variant = i;
        this.sequence = itemSequence;
        this.transformer = callback;
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new FilteredIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
