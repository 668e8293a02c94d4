package unnamed;

/** One row of the support_outbox table: a feedback waiting to be sent. */
public final class OutboxRow {
    public final String clientRequestKey;
    public final String kind;
    public final String payloadJson;
    public final long enqueuedAt;
    public final long attemptCount;
    public final long nextAttemptAt;
    public final String lastError;
    public final String status;

    public OutboxRow(String clientRequestKey, String kind, String payloadJson, long enqueuedAt, long attemptCount, long nextAttemptAt, String lastError, String status) {
        this.clientRequestKey = clientRequestKey;
        this.kind = kind;
        this.payloadJson = payloadJson;
        this.enqueuedAt = enqueuedAt;
        this.attemptCount = attemptCount;
        this.nextAttemptAt = nextAttemptAt;
        this.lastError = lastError;
        this.status = status;
    }
}
