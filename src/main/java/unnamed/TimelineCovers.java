package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;

/** The cover a timeline's page shows: the one its summary on home holds, else the one the container gives it. */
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
        // Not on home (archived, while 已归档的时间线显示在首页 is off): its cover as the container summarizes it.
        AppContainer app = AppRoot.container();
        if (app != null) {
            for (Object item : timelines) {
                if (((Timeline) item).id.equals(timelineId)) {
                    return app.entryRepository.summarize((Timeline) item).cover;
                }
            }
        }
        return null;
    }
}
