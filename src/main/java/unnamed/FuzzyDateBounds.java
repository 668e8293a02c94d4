package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * The first and last day a fuzzy date can mean, as yyyyMMdd numbers that order as the days do (a
 * year-only date spans its whole year); a year before 1 counts down, so the division floors.
 */
public final class FuzzyDateBounds {
    private FuzzyDateBounds() {
    }

    public static long earliestDay(FuzzyDate date) {
        return Math.floorDiv(FuzzyDates.startKey(date), 10000);
    }

    public static long latestDay(FuzzyDate date) {
        return Math.floorDiv(FuzzyDates.endKey(date), 10000);
    }
}
