/*
 * Immutable value holding the settings screen's inputs; equals and hashCode both cover all five
 * fields, so states built from equal parts compare equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import wiki.zyue.timeline.shared.model.UserSettings;

/** What the timeline settings screen shows: account and device settings, sync status, themes and the refresh flag. */
public final class TimelineSettingsState {
    public final UserSettings settings;
    public final LocalSettings localSettings;
    public final SyncStatus syncStatus;
    public final List themes;
    public final boolean forceRefresh;

    public TimelineSettingsState(UserSettings settings, LocalSettings localSettings, SyncStatus syncStatus, List themes, boolean forceRefresh) {
        this.settings = settings;
        this.localSettings = localSettings;
        this.syncStatus = syncStatus;
        this.themes = themes;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null; there is no same-reference shortcut, so even an identical
        // object goes through the field checks.
        if (!(other instanceof TimelineSettingsState)) {
            return false;
        }
        TimelineSettingsState o = (TimelineSettingsState) other;
        // Objects.equals lets any reference field be null; themes compares by the list's own
        // equals, element by element.
        return Objects.equals(settings, o.settings) && Objects.equals(localSettings, o.localSettings) && Objects.equals(syncStatus, o.syncStatus) && Objects.equals(themes, o.themes) && forceRefresh == o.forceRefresh;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes forceRefresh and covers the same five fields as equals, so equal
        // states get equal hashes.
        return Objects.hash(settings, localSettings, syncStatus, themes, forceRefresh);
    }
}
