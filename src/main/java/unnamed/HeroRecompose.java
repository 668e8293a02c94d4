/*
 * Holds every argument of one drawHeroCard call so Compose's restart can redraw the hero card with
 * the same values; g replays that call with the composer it is given.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.Timeline;

/** Restarts drawHeroCard with its arguments. */
public final class HeroRecompose implements Invokable2 {
    public final Timeline timeline;
    public final ProgressState2 cover;
    public final CivilDate date;
    public final int momentCount;
    public final int phaseCount;
    public final boolean descending;
    public final Factory onBack;
    public final Factory onCoverClick;
    public final Factory onToggleOrder;
    public final Factory onShare;
    public final Factory onMore;
    /**
     * The changed flags of the captured call; g ORs in bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    public HeroRecompose(Timeline timeline, ProgressState2 cover, CivilDate date, int momentCount, int phaseCount, boolean descending, Factory onBack,
            Factory onCoverClick, Factory onToggleOrder, Factory onShare, Factory onMore, int changed) {
        this.timeline = timeline;
        this.cover = cover;
        this.date = date;
        this.momentCount = momentCount;
        this.phaseCount = phaseCount;
        this.descending = descending;
        this.onBack = onBack;
        this.onCoverClick = onCoverClick;
        this.onToggleOrder = onToggleOrder;
        this.onShare = onShare;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        TimelineViewsKt.drawHeroCard(timeline, cover, date, momentCount, phaseCount, descending, onBack, onCoverClick, onToggleOrder, onShare, onMore,
                (Composer2) composer, StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
