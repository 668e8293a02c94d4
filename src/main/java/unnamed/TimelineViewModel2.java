/*
 * A view model for one timeline's detail screen. It combines the timeline, its phases, its
 * moments, the user and timeline lists and the user settings into a state flow started in its own
 * view-model scope. The first value is built at once from the current value of each source, so the
 * state is never empty before the combined flow emits. setOrder writes a new moment order through
 * the repository, and that write reaches the state through the source flows.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.PhaseLabelMode;

import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class TimelineViewModel2 extends EventHub implements OverviewScreenModel {

    public final TimelineRepository repository;
    public final Flow4 state;

    public final String timelineId;

    public TimelineViewModel2(String timelineId, TimelineRepository repository, SettingsRepository settingsRepository) {
        this.timelineId = timelineId;
        this.repository = repository;
        StateFlow timelineFlow = repository.getMediaFlow(timelineId);
        StateFlow phasesFlow = repository.getPhasesFlow(timelineId);
        StateFlow momentsFlow = repository.getMomentsFlow(timelineId);
        Flow4 userFlow = repository.getUserFlow();
        Flow4 timelinesFlow = repository.getTimelinesFlow();
        TimelineItemsFactory combiner = TimelineItemsFactory.constructorRef;
        // The user and timeline lists are first merged into one flow, so the main combine takes
        // five sources.
        CombinedFlow itemsFlow = new CombinedFlow(userFlow, timelinesFlow, combiner);
        Flow4 settingsFlow = settingsRepository.getUserSettings();
        EntitlementLoadContinuation combineBlock = new EntitlementLoadContinuation(this, null, 2);
        kotlinx.coroutines.flow.Flow[] sources = {timelineFlow, phasesFlow, momentsFlow, itemsFlow, settingsFlow};
        CombinedFlow combinedFlow = new CombinedFlow(5, sources, combineBlock);
        ViewModelScope vm = CoroutineLauncher.scopeOf(this);

        TimelineDetailUiState initial = this.buildState(
                (Timeline) timelineFlow.getValue(),
                (List) phasesFlow.getValue(),
                (List) momentsFlow.getValue(),
                (List) repository.getUserFlow().getValue(),
                (List) repository.getTimelinesFlow().getValue(),
                (UserSettings) settingsRepository.getUserSettings().state.getValue()
        );
        this.state = ErrorLogger.stateIn(combinedFlow, vm, SharedSizes.SMALL_SIZE, initial);
    }

    public final TimelineDetailUiState buildState(Timeline timeline, List phases, List moments, List settings, List userProvider, UserSettings userSettings) {
        // The cover is derived from this model's timeline id and the two lists.
        MediaItem mediaItem = TimelineCovers.create(this.timelineId, settings, userProvider);

        SortOrder order;
        // The timeline's own moment order wins; the user-wide setting is used when the timeline
        // has none or is not loaded yet. Example: a timeline with no stored order follows the
        // user's default.
        if (timeline != null) {
            order = timeline.momentOrder;
            if (order == null) {
                order = userSettings.momentOrder;
            }

            if (order == null) {
                order = userSettings.momentOrder;
            }
        } else {
            order = userSettings.momentOrder;
        }

        PhaseLabelMode phaseLabel = userSettings.phaseLabel;
        return new TimelineDetailUiState(timeline, phases, moments, mediaItem, order, phaseLabel);
    }

    /** The detail's order toggle: this timeline's own moment order. */
    public final kotlinx.coroutines.Job setOrder(SortOrder order) {
        // Runs in this hub's scope and returns the Job, so a caller can wait for or cancel the
        // write.
        return launch((scope, continuation) -> {
            repository.updateMoments(timelineId, order);
            return kotlin.Unit.INSTANCE;
        });
    }
}
