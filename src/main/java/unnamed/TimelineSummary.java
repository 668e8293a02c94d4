/*
 * Value for one list entry grouping a timeline, two counts and a cover that may be null; equality
 * and hash cover all four fields.
 */
package unnamed;

import java.util.Objects;

import wiki.zyue.timeline.shared.model.Timeline;

// 首页列表的一项：时间线、未删除的 moment 数与阶段数，以及封面媒体（可为空）。
public final class TimelineSummary {
    public final Timeline timeline;
    public final int momentCount;
    public final int phaseCount;
    public final MediaItem cover;

    public TimelineSummary(Timeline timeline, int momentCount, int phaseCount, MediaItem cover) {
        this.timeline = timeline;
        this.momentCount = momentCount;
        this.phaseCount = phaseCount;
        this.cover = cover;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineSummary)) {
            return false;
        }
        TimelineSummary other = (TimelineSummary) obj;
        // timeline is compared with equals directly, so it must not be null here, while cover goes
        // through Objects.equals and may be null on either side.
        return timeline.equals(other.timeline) && momentCount == other.momentCount && phaseCount == other.phaseCount && Objects.equals(cover, other.cover);
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts a null cover and uses the same four fields as equals.
        return Objects.hash(timeline, momentCount, phaseCount, cover);
    }
}
