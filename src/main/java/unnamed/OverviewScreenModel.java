package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * The timeline page's view model as its combine block (EntitlementLoadContinuation's label 2) sees it.
 */
public interface OverviewScreenModel extends ScreenModel {
    TimelineDetailUiState buildState(Timeline timeline, List phases, List moments, List summaries, List timelines,
            UserSettings userSettings);
}
