/*
 * Orders two objects by the first comparator and uses the second only when the first reports them
 * equal, which gives a two-level sort key.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator first;
    public final Comparator second;

    public ChainedComparator(Comparator comparator, Comparator comparator2) {
        this.first = comparator;
        this.second = comparator2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare = this.first.compare(obj, obj2);
        // A nonzero result from the first comparator is final, so the second is never called for
        // that pair.
        if (compare != 0) {
            return compare;
        }
        return this.second.compare(obj, obj2);
    }
}
