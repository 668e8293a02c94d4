package unnamed;

import java.util.Comparator;

import wiki.zyue.timeline.client.data.notify.PlannedReminder;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;

/** comparator, then by the key the kind names; a null key sorts first. */
public final class Sorter implements Comparator {
    public final int kind;
    public final Comparator comparator;
    public final FuzzyDate date;

    public Sorter(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
        this.date = null;
    }

    /** Kind 16: timelines on the overview's day, those running on that date first, then by start. */
    public Sorter(int kind, FuzzyDate date) {
        this.kind = kind;
        this.comparator = null;
        this.date = date;
    }

    @Override
    public int compare(Object left, Object right) {
        if (kind == 16) {
            Timeline l = (Timeline) left;
            Timeline r = (Timeline) right;
            int running = Boolean.compare(DateUtils.containsDate(date, r.start, r.end), DateUtils.containsDate(date, l.start, l.end));
            return running != 0 ? running : Long.compare(DateUtils.toMillis(l.start), DateUtils.toMillis(r.start));
        }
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
            case 17:
            case 19:
                a = ((PlannedReminder) left).key;
                b = ((PlannedReminder) right).key;
                break;
            default:
                // The share links' (23), feedback's (24) and phases' (25, 26) second keys are in no file: ties keep
                // the order the list had.
                return 0;
        }
        return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
    }
}
