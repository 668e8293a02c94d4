package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * What the timeline screen shows, combined by TimelineLoader: its two lists, whether a load is
 * running, the enabled flag and the user's settings.
 */
public final class TimelineUiState {
    public final List list;
    public final List list2;
    public final boolean loading;
    public final boolean enabled;
    public final UserSettings settings;

    public TimelineUiState(List list, List list2, boolean loading, boolean enabled, UserSettings settings) {
        this.list = list;
        this.list2 = list2;
        this.loading = loading;
        this.enabled = enabled;
        this.settings = settings;
    }
}
