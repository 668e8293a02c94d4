/*
 * Immutable copy of one queued op; SuspendWorker.process maps rows into it, then turns entity,
 * entityId and changes into a SyncOp keyed by opId.
 */
package unnamed;

/** One row of the pending_op table: a local change waiting to be pushed. */
public final class SyncRecord {
    public final long sequence;
    public final String opId;
    public final String entity;
    public final String entityId;
    /**
     * JSON text of the field changes, which process decodes; an entity name that
     * EntityType.valueOf lacks throws there.
     */
    public final String changes;
    public final long sent;
    public final String blockedReason;
    public final String blockedMessage;
    public final long attempts;

    public SyncRecord(long sequence, String opId, String entity, String entityId, String changes, long sent, String blockedReason, String blockedMessage, long attempts) {
        this.sequence = sequence;
        this.opId = opId;
        this.entity = entity;
        this.entityId = entityId;
        this.changes = changes;
        this.sent = sent;
        this.blockedReason = blockedReason;
        this.blockedMessage = blockedMessage;
        this.attempts = attempts;
    }
}
