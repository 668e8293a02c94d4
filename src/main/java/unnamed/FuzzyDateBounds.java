package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * The first and last day a fuzzy date can mean, as yyyyMMdd numbers that order as the days do (a
 * year-only date spans its whole year).
 */
public final class FuzzyDateBounds {
    private FuzzyDateBounds() {
    }

    public static long earliestDay(FuzzyDate date) {
        return FuzzyDates.startKey(date) / 10000;
    }

    public static long latestDay(FuzzyDate date) {
        return FuzzyDates.endKey(date) / 10000;
    }
}
