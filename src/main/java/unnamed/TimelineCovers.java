package unnamed;

import java.util.List;

/** The cover a timeline's page shows: the one its summary holds, or none when it is not listed. */
public final class TimelineCovers {
    private TimelineCovers() {
    }

    public static MediaItem create(String timelineId, List summaries, List timelines) {
        for (Object item : summaries) {
            TimelineSummary summary = (TimelineSummary) item;
            if (summary.timeline.id.equals(timelineId)) {
                return summary.cover;
            }
        }
        return null;
    }
}
