/*
 * Immutable value grouping a user, sync status, device list, current device id, entitlement config
 * and remote themes, with equals, hashCode and toString built from all six fields.
 */
package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.EntitlementConfig;
import wiki.zyue.timeline.shared.model.User;

public final class MeUiState {
    public final List devices;
    public final EntitlementConfig config;
    public final SyncStatus sync;
    public final User user;
    public final String currentDeviceId;
    public final List remoteThemes;

    public MeUiState(User user, SyncStatus sync, List devices, String currentDeviceId, EntitlementConfig config, List remoteThemes) {
        // Rejects a null sync, devices, currentDeviceId or config with NullPointerException; user
        // alone may be null.
        sync.getClass();
        devices.getClass();
        currentDeviceId.getClass();
        config.getClass();
        this.user = user;
        this.sync = sync;
        this.devices = devices;
        this.currentDeviceId = currentDeviceId;
        this.config = config;
        this.remoteThemes = remoteThemes;
    }

    public String toString() {
        User user = this.user;
        return "MeUiState(user=" + user + ", sync=" + this.sync + ", devices=" + this.devices + ", currentDeviceId=" + this.currentDeviceId + ", config=" + this.config + ", remoteThemes=" + this.remoteThemes + ")";
    }

    public int hashCode() {
        User user = this.user;
        // Folds each field into a running value multiplied by 31, in the same field order as
        // equals. A null user contributes 0.
        return ((Utils.combineStringHash(Utils.combineHash((((user == null ? 0 : user.hashCode()) * 31) + this.sync.hashCode()) * 31, 31, this.devices), 31, this.currentDeviceId) + this.config.hashCode()) * 31) + this.remoteThemes.hashCode();
    }

    public boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        if (!(p instanceof MeUiState)) {
            return false;
        }
        MeUiState meUiState = (MeUiState) p;
        // user is compared null-safely, while remoteThemes uses its own equals and so must be
        // non-null here.
        return Objects2.equal(this.user, meUiState.user) && Objects2.equal(this.sync, meUiState.sync) && Objects2.equal(this.devices, meUiState.devices) && Objects2.equal(this.currentDeviceId, meUiState.currentDeviceId) && Objects2.equal(this.config, meUiState.config) && this.remoteThemes.equals(meUiState.remoteThemes);
    }
}
