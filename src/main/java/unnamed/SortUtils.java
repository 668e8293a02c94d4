package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/** Moments in date order, then the order they were recorded: DESCENDING newest first, anything else oldest first. */
public final class SortUtils {
    /** By year, then month, day, hour and minute; a missing month or day counts as 1, a missing hour or minute as 0. */
    public static final Comparator<FuzzyDate> BY_DATE = Comparator.<FuzzyDate>comparingInt(d -> d.year)
            .thenComparingInt(d -> d.month == null ? 1 : d.month).thenComparingInt(d -> d.day == null ? 1 : d.day)
            .thenComparingInt(d -> d.hour == null ? 0 : d.hour).thenComparingInt(d -> d.minute == null ? 0 : d.minute);

    private SortUtils() {
    }

    public static List sorted(List items, SortOrder order) {
        ArrayList<MomentItem> result = new ArrayList<>(items);
        // Moments of one date stand in the order they were recorded, so newest first is that order reversed too.
        Comparator<MomentItem> comparator = Comparator.<MomentItem, FuzzyDate>comparing(item -> item.moment.time, BY_DATE)
                .thenComparingLong(item -> item.moment.createdAt);
        result.sort(order == SortOrder.DESCENDING ? comparator.reversed() : comparator);
        return result;
    }
}
