/*
 * A recompose callback that reruns drawTimelineCard with the arguments captured at construction.
 * The card is redrawn with the same timeline, cover, counts, order flag and toggle action.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

/** Restarts drawTimelineCard with its arguments. */
public final class CardRecompose implements Invokable2 {
    public final Timeline timeline;
    public final ProgressState2 cover;
    public final int momentCount;
    public final int phaseCount;
    public final boolean descending;
    public final Factory onToggleOrder;
    public final int changed;

    public CardRecompose(Timeline timeline, ProgressState2 cover, int momentCount, int phaseCount, boolean descending, Factory onToggleOrder, int changed) {
        this.timeline = timeline;
        this.cover = cover;
        this.momentCount = momentCount;
        this.phaseCount = phaseCount;
        this.descending = descending;
        this.onToggleOrder = onToggleOrder;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // The composer passed to g is used and changedArg is ignored. The saved changed flags are
        // passed on with their lowest bit set through changed | 1.
        TimelineViewsKt.drawTimelineCard(timeline, cover, momentCount, phaseCount, descending, onToggleOrder, (Composer2) composer, StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
