package unnamed;

/** One stored analytics event: its row number, id, creation time and serialized WireEvent. */
public final class AnalyticsEventRecord {
    public final long seq;
    public final String eventId;
    public final long createdAt;
    public final String payload;

    public AnalyticsEventRecord(long seq, String eventId, long createdAt, String payload) {
        this.seq = seq;
        this.eventId = eventId;
        this.createdAt = createdAt;
        this.payload = payload;
    }
}
