package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class FuzzyDateChecks {
    private FuzzyDateChecks() {
    }

    /** Whether the date's period begins after today (a missing month or day counts as the first). */
    public static boolean isFuture(FuzzyDate date) {
        CivilDate today = CivilClock.today();
        return FuzzyDateKt.toJulianDayOrFirst(date) > CivilDateUtil.epochDayOf(today.year, today.month, today.day);
    }
}
