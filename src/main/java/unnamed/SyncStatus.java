/*
 * Immutable snapshot of sync state with value equality, hashing and a text form. The secondary
 * constructor and copy both use bit masks with one bit per field in declaration order: 1 online, 2
 * syncing, 4 progress, 8 pendingChanges, 0x10 lastSyncedAt, 0x20 failedUploads, 0x40
 * blockedChanges. The constructor reads only bits 1, 8 and 0x40, while copy reads all seven.
 */
package unnamed;

/**
 * Current sync status.
 */
public final class SyncStatus {
    /** Whether online */
    public final boolean online;
    /** Sync in progress */
    public final boolean syncing;
    /** Sync progress */
    public final Float progress;
    /** Pending changes count */
    public final int pendingChanges;
    /** Last sync time */
    public final Long lastSyncedAt;
    /** Failed uploads count */
    public final int failedUploads;
    /** Blocked changes count */
    public final int blockedChanges;

    public SyncStatus(boolean online, boolean syncing, Float progress, int pendingChanges, Long lastSyncedAt,
            int failedUploads, int blockedChanges) {
        this.online = online;
        this.syncing = syncing;
        this.progress = progress;
        this.pendingChanges = pendingChanges;
        this.lastSyncedAt = lastSyncedAt;
        this.failedUploads = failedUploads;
        this.blockedChanges = blockedChanges;
    }

    /** Arguments whose bit is set in the mask are replaced by their defaults. */
    public SyncStatus(boolean online, int pendingChanges, Long lastSyncedAt, int blockedChanges, int mask) {
        // Fields missing from this signature are fixed: syncing false, progress null,
        // failedUploads 0. Mask 0x49 (bits 1, 8, 0x40) gives online true and zero pending and
        // blocked counts, and lastSyncedAt always passes through.
        this((mask & 1) != 0 ? true : online, false, null, (mask & 8) != 0 ? 0 : pendingChanges, lastSyncedAt, 0,
                (mask & 0x40) != 0 ? 0 : blockedChanges);
    }

    /** Copies the status; fields whose bit is set in the mask keep the source's value. */
    public static SyncStatus copy(SyncStatus status, boolean online, boolean syncing, Float progress,
            int pendingChanges, Long lastSyncedAt, int failedUploads, int blockedChanges, int mask) {
        // With mask 0x7D every bit except 0x02 is set, so the result equals status except that
        // syncing takes the argument.
        boolean newOnline = (mask & 1) != 0 ? status.online : online;
        boolean newSyncing = (mask & 2) != 0 ? status.syncing : syncing;
        Float newProgress = (mask & 4) != 0 ? status.progress : progress;
        int newPendingChanges = (mask & 8) != 0 ? status.pendingChanges : pendingChanges;
        Long newLastSyncedAt = (mask & 0x10) != 0 ? status.lastSyncedAt : lastSyncedAt;
        int newFailedUploads = (mask & 0x20) != 0 ? status.failedUploads : failedUploads;
        int newBlockedChanges = (mask & 0x40) != 0 ? status.blockedChanges : blockedChanges;
        return new SyncStatus(newOnline, newSyncing, newProgress, newPendingChanges, newLastSyncedAt,
                newFailedUploads, newBlockedChanges);
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are checked in declaration order and the first mismatch returns false; the boxed
        // progress and lastSyncedAt go through Objects2.areEqual.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncStatus)) {
            return false;
        }
        SyncStatus other = (SyncStatus) o;
        if (online != other.online) {
            return false;
        }
        if (syncing != other.syncing) {
            return false;
        }
        if (!Objects2.areEqual(progress, other.progress)) {
            return false;
        }
        if (pendingChanges != other.pendingChanges) {
            return false;
        }
        if (!Objects2.areEqual(lastSyncedAt, other.lastSyncedAt)) {
            return false;
        }
        if (failedUploads != other.failedUploads) {
            return false;
        }
        return blockedChanges == other.blockedChanges;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, and a null progress or lastSyncedAt
        // adds 0.
        int result = Utils.mixBoolean(Boolean.hashCode(online) * 31, 31, syncing);
        result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
        result = Utils.combineHash(pendingChanges, result, 31);
        result = (result + (lastSyncedAt != null ? lastSyncedAt.hashCode() : 0)) * 31;
        result = Utils.combineHash(failedUploads, result, 31);
        return Integer.hashCode(blockedChanges) + result;
    }

    @Override
    public final String toString() {
        // Utils.appendAndBuild finishes the text with blockedChanges and the closing parenthesis.
        return Utils.appendAndBuild(new StringBuilder("SyncStatus(online=").append(online).append(", syncing=")
                .append(syncing).append(", progress=").append(progress).append(", pendingChanges=")
                .append(pendingChanges).append(", lastSyncedAt=").append(lastSyncedAt).append(", failedUploads=")
                .append(failedUploads).append(", blockedChanges="), blockedChanges, ")");
    }
}
