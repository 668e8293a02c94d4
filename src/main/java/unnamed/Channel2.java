package unnamed;

/**
 * The sync engine's status as state (online, syncing, progress, pending counts), under the name the
 * view models take it by.
 */
public interface Channel2 {
    StateFlow<SyncStatus> getStatus();

    default StateFlow<SyncStatus> getStatusFlow() {
        return getStatus();
    }
}
