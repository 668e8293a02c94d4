/*
 * Adds a tie-break to another comparator: the wrapped comparator decides first, and only when it
 * returns 0 is a key of the two objects compared, picked by kind. Both objects are cast to
 * Timeline or Moment by kind, so a kind must match the element type.
 */
package unnamed;

import java.util.Comparator;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * comparator, then by the key the kind names (a thenBy): timelines 4 title, 5 id, 6 manual order;
 * moments 7 createdAt, 8 id, 9 manual order. A null key sorts first.
 */
public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public ComparatorWrapper(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        int first = comparator.compare(left, right);
        if (first != 0) {
            return first;
        }
        Comparable a;
        Comparable b;
        switch (kind) {
            case 4:
                a = ((Timeline) left).title;
                b = ((Timeline) right).title;
                break;
            case 5:
                a = ((Timeline) left).id;
                b = ((Timeline) right).id;
                break;
            case 6:
                a = ((Timeline) left).manualOrder;
                b = ((Timeline) right).manualOrder;
                break;
            case 7:
                a = ((Moment) left).createdAt;
                b = ((Moment) right).createdAt;
                break;
            case 8:
                a = ((Moment) left).id;
                b = ((Moment) right).id;
                break;
            // Every kind other than 4 to 8 falls here and casts to Moment.
            default:
                a = ((Moment) left).manualOrder;
                b = ((Moment) right).manualOrder;
                break;
        }
        // a == b is a reference check, so two nulls or the same key object give 0 without
        // compareTo; a null left title against "A" gives -1.
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
    }
}
