package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * The timelines list screen's data: the timelines, each timeline's moments by timeline id, and the
 * date the life view is anchored at (the user's birth date, or null).
 */
public final class TimelineGroups {
    public final List timelines;
    public final Map momentsByTimeline;
    public final FuzzyDate anchorDate;

    public TimelineGroups(List timelines, Map momentsByTimeline, FuzzyDate anchorDate) {
        this.timelines = timelines;
        this.momentsByTimeline = momentsByTimeline;
        this.anchorDate = anchorDate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimelineGroups)) {
            return false;
        }
        TimelineGroups o = (TimelineGroups) other;
        return timelines.equals(o.timelines) && momentsByTimeline.equals(o.momentsByTimeline) && Objects.equals(anchorDate, o.anchorDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timelines, momentsByTimeline, anchorDate);
    }

    @Override
    public String toString() {
        return "TimelineGroups(timelines=" + timelines + ", momentsByTimeline=" + momentsByTimeline + ", anchorDate=" + anchorDate + ")";
    }
}
