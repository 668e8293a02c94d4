package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * The moment editor's view model as its combine block (EntitlementLoadContinuation's label 1) sees it.
 */
public interface TimelineScreenModel extends ScreenModel {
    MomentEditUiState buildState(List timelines, String timelineId, Timeline timeline, List phases, Entitlements entitlements,
            boolean online);
}
