package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;

/** One timeline on the life overview's axis: its start and end day, whether it runs on, and its moments' days. */
public final class TimelineSpan {
    public final Timeline timeline;
    public final double start;
    public final double end;
    public final boolean ongoing;
    public final List moments;

    public TimelineSpan(Timeline timeline, double start, double end, boolean ongoing, List moments) {
        this.timeline = timeline;
        this.start = start;
        this.end = end;
        this.ongoing = ongoing;
        this.moments = moments;
    }
}
