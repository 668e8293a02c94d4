/*
 * Exposes three observable settings sources backed by a local store. User settings and local
 * settings are each a flow that re-reads through a provider on the store's change stream. Each
 * flow is started in the given scope, with its provider's current value as the first state.
 * Overview preferences are read once from the "ui.overview" entry here and then kept in memory;
 * saveOverviewPrefs writes that entry and pushes the new value. User settings are keyed by
 * whatever id userIdProvider returns at call time, and edits to them are put into settingsStore
 * rather than store.
 */
package wiki.zyue.timeline.client.data.repo;

import java.util.LinkedHashMap;

import unnamed.ChannelFactory;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LocalStore;
import wiki.zyue.timeline.shared.api.sync.EntityType;
import unnamed.ErrorLogger;
import unnamed.FlowUtils;
import unnamed.FunctionReferenceAdapter;
import unnamed.LocalSettings;
import unnamed.MutableStateFlow;
import unnamed.OverviewPrefs;
import unnamed.ProviderFlow;
import unnamed.ScopedStateFlow;
import unnamed.SettingsRepository;
import unnamed.SharingConfig;
import unnamed.StateFlow;
import unnamed.TimelineTask;
import unnamed.Transform;
import unnamed.Unit;
import unnamed.ValueProvider;

import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * Settings repository over the local store: the account-wide user settings (mutated through
 * {@link #updateSettings}), the per-device local settings and the persisted overview preferences
 * (own store section).
 */
public final class SettingsRepositoryImpl implements SettingsRepository {
    public final LocalStore store;

    public final LocalStore settingsStore;

    public final ValueProvider userIdProvider;

    public final ScopedStateFlow userSettings;

    public final MutableStateFlow mutableOverviewPrefs;

    public final MutableStateFlow overviewPrefs;

    public final ScopedStateFlow localSettings;

    public SettingsRepositoryImpl(LocalStore store, LocalStore settingsStore, ValueProvider userIdProvider, CoroutineScope scope)

 {
        this.store = store;
        this.settingsStore = settingsStore;
        this.userIdProvider = userIdProvider;
        new LinkedHashMap<>();
        // Provider for the user-settings flow. Its provideValue serves both as the per-change
        // reader and, called once below, as the initial state, so the first state reflects the
        // user id current at construction.
        ValueProvider settingsReference = new FunctionReferenceAdapter(0, this, SettingsRepositoryImpl.class, "currentSettings", "currentSettings()Lwiki/zyue/timeline/shared/model/UserSettings;", 0, 1);
        MutableStateFlow storeChanges = (MutableStateFlow) store.changes;
        this.userSettings = ErrorLogger.stateIn(FlowUtils.wrap(new ProviderFlow(0, storeChanges, settingsReference)), scope, new SharingConfig(5000L, Long.MAX_VALUE), settingsReference.provideValue());
        ValueProvider localReader = new TimelineTask(1, this);
        // Local settings follow the same pattern with their own reader, sharing the same store
        // change stream as the user-settings flow.
        this.localSettings = ErrorLogger.stateIn(FlowUtils.wrap(new ProviderFlow(0, storeChanges, localReader)), scope, new SharingConfig(5000L, Long.MAX_VALUE), localReader.provideValue());
        // Yields null when the entry is absent, and the default OverviewPrefs() is then used. A
        // stored record that lacks dayWidthDp still loads, giving prefs whose width is null.
        StoredOverviewPrefs persisted = (StoredOverviewPrefs) store.read("ui.overview", StoredOverviewPrefs.Companion.serializer());
        MutableStateFlow mutableOverviewPrefs = ChannelFactory.stateOf(persisted != null ? new OverviewPrefs(persisted.dayWidthDp, persisted.showAll) : new OverviewPrefs());
        this.mutableOverviewPrefs = mutableOverviewPrefs;
        // Both fields refer to the same flow object, so values set through mutableOverviewPrefs
        // are exactly what getOverviewPrefs observers receive.
        this.overviewPrefs = mutableOverviewPrefs;
    }

    @Override
    public ScopedStateFlow getUserSettings() {
        return userSettings;
    }

    @Override
    public void saveOverviewPrefs(OverviewPrefs prefs) {
        // The store entry is written first and the in-memory flow updated second, so the flow
        // never holds a value that has not yet been handed to the store.
        StoredOverviewPrefs stored = new StoredOverviewPrefs(prefs.dayWidthDp, prefs.showAll);
        store.write("ui.overview", StoredOverviewPrefs.Companion.serializer(), stored);
        mutableOverviewPrefs.updateState(null, prefs);
    }

    public UserSettings currentSettings() {
        String uid = (String) userIdProvider.provideValue();
        // Without a user id the result is a placeholder with an empty id and 0L, and the store is
        // not consulted.
        if (uid == null) {
            return new UserSettings("", 0L);
        }
        UserSettings settings = (UserSettings) store.get(EntityType.USER_SETTINGS, uid);
        // A signed-in user with nothing stored gets a fresh record carrying their id and 0L.
        return settings != null ? settings : new UserSettings(uid, 0L);
    }

    @Override
    public Unit updateSettings(Transform mutation) {
        String uid = (String) userIdProvider.provideValue();
        // With no user the mutation is never invoked and nothing is written.
        if (uid == null) {
            return Unit.INSTANCE;
        }
        // The mutation starts from currentSettings(), including its fresh-record fallback.
        // copy$default then receives uid as its only non-placeholder argument under mask 65534, so
        // the saved record carries the current id whatever the mutation returned.
        UserSettings updated = UserSettings.copy$default((UserSettings) mutation.invoke(currentSettings()), uid, null, null, 0, 0, null, null, null, null, null, false, null, null, 0L, 65534);
        settingsStore.put(EntityType.USER_SETTINGS, updated);
        return Unit.INSTANCE;
    }

    @Override
    public void saveLocalSettings(Transform mutation) {
        // Starts from the latest state of the localSettings flow rather than a fresh store read,
        // so the mutation builds on the last value the flow has seen.
        LocalSettings updated = (LocalSettings) mutation.invoke(localSettings.state.getValue());
        // Only these four fields are stored; any other LocalSettings field the mutation changes is
        // not kept.
        store.write("ui.local_settings", StoredLocalSettings.Companion.serializer(), new StoredLocalSettings(updated.wifiOnlyUpload, updated.launchAtLogin, updated.closeToTray, updated.reduceMotionOverride));
        // Here the write is followed by a commit on store.
        store.commit();
    }

    @Override
    public StateFlow getOverviewPrefs() {
        return overviewPrefs;
    }

    @Override
    public ScopedStateFlow getLocalSettings() {
        return localSettings;
    }
}
