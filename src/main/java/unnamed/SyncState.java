package unnamed;

/** A sync status: Unsynced (counts still to upload) or FailedState. */
public interface SyncState {
}
