package unnamed;

import java.util.Comparator;

import wiki.zyue.timeline.client.data.notify.PlannedReminder;

/** comparator, then by the key the kind names; a null key sorts first. */
public final class Sorter implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public Sorter(int kind, Comparator comparator) {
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
            case 18: {
                NextOccurrence l = ((ReminderItem) left).next;
                NextOccurrence r = ((ReminderItem) right).next;
                a = l == null ? null : l.daysAway;
                b = r == null ? null : r.daysAway;
                break;
            }
            default:
                a = ((PlannedReminder) left).key;
                b = ((PlannedReminder) right).key;
                break;
        }
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
    }
}
