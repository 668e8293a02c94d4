/*
 * Keeps drawTimelineCounter's arguments so that a recomposition can call it again with the same
 * timeline, date and counts.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.Timeline;

/** Restarts drawTimelineCounter with its arguments. */
public final class CounterRecompose implements Invokable2 {
    public final Timeline timeline;
    public final CivilDate date;
    public final int momentCount;
    public final int phaseCount;
    public final int changed;

    public CounterRecompose(Timeline timeline, CivilDate date, int momentCount, int phaseCount, int changed) {
        this.timeline = timeline;
        this.date = date;
        this.momentCount = momentCount;
        this.phaseCount = phaseCount;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // The changed argument passed to g is ignored and the stored flags are replayed instead;
        // changed | 1 sets bit 0 before updateChangedFlags, so a stored 6 is sent as 7.
        TimelineViewsKt.drawTimelineCounter(timeline, date, momentCount, phaseCount, (Composer2) composer, StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
