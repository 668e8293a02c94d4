/*
 * Builds the menu state for one timeline by combining its repository flow with the user settings
 * flow, collected in the view model's scope. The initial state is taken synchronously from the
 * timeline's current value and the settings' current moment order, so uiState has a value before
 * the combined flow first emits.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

public final class UserSettingsViewModel extends EventHub {
    public final String timelineId;
    public final TimelineRepository repository;
    public final Flow4 uiState;

    public UserSettingsViewModel(final String timelineId, final TimelineRepository repository, final SettingsRepository flow3) {
        this.timelineId = timelineId;
        this.repository = repository;
        final StateFlow timelineFlow = repository.getMediaFlow(timelineId);
        final Flow4 settingsFlow = flow3.getUserSettings();
        final LazyLister combiner = new LazyLister(3, null, 1);
        final PairCombineFlow combined = new PairCombineFlow(timelineFlow, settingsFlow, combiner);
        final ViewModelScope scope = CoroutineLauncher.scopeOf(this);
        final TimelineMenuUiState initial = new TimelineMenuUiState((Timeline) timelineFlow.getValue(), ((UserSettings) flow3.getUserSettings().state.getValue()).momentOrder);
        this.uiState = ErrorLogger.stateIn(combined, scope, SharedSizes.SMALL_SIZE, initial);
    }
}
