package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;

/** A timeline in a list: its title, then its span. */
public final class TimelineRows {
    private TimelineRows() {
    }

    public static void item(TimelineSummary summary, Object modifier, y61 composer, int changed, int defaults) {
        Timeline timeline = summary.timeline;
        TextPresenter.drawText(timeline.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        TextPresenter.drawText(TimelineUtils2.formatFuzzyRange(timeline.start, timeline.end), null, 0L, 0L, 0L, null, 0L, 0, false,
                0, 0, null, composer, 0, 0, 0);
    }
}
