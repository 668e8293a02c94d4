package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.UserSettings;

/** What the settings page shows: the account's settings, storage use, sync state and the remote themes. */
public final class SettingsUiState {
    public final UserSettings settings;
    public final StorageUsage storage;
    public final SyncStatus syncStatus;
    public final List themes;

    public SettingsUiState(UserSettings settings, StorageUsage storage, SyncStatus syncStatus, List themes) {
        this.settings = settings;
        this.storage = storage;
        this.syncStatus = syncStatus;
        this.themes = themes;
    }
}
