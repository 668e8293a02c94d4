package unnamed;

/** Timeline.sq:selectSyncStates, the state of one upload_queue row. */
public final class SyncStateRow {
    public final String status;

    public SyncStateRow(String status) {
        this.status = status;
    }
}
