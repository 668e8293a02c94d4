/*
 * Reads the pending_op row for one op id through the timeline queries' driver. The rows go to the
 * mapper that the caller passes to execute.
 */
package unnamed;

/** Timeline.sq:pendingOp, the pending_op row of one op id. */
public final class PendingOpQuery extends BaseQuery {
    public final TimelineQueries queries;
    public final String opId;

    public PendingOpQuery(TimelineQueries queries, String opId, RowMapper2 mapper, char overloadTag) {
        super(mapper);
        // Calling getClass() throws a NullPointerException at once for a null opId, so no query is
        // ever built without an id.
        opId.getClass();
        this.queries = queries;
        this.opId = opId;
    }

    @Override
    public QueryResult execute(Function1 mapper) {
        // StringBinder puts opId at index 0, which fills the single ? in the WHERE clause.
        return ((CachedDatabase) queries.driver).prepareAndRun(null, "SELECT pending_op.seq, pending_op.op_id, pending_op.entity, pending_op.entity_id, pending_op.changes, pending_op.sent, pending_op.blocked_reason, pending_op.blocked_message, pending_op.attempts FROM pending_op WHERE op_id = ?", mapper, 1, new StringBinder(opId, 0));
    }

    @Override
    public String toString() {
        return "Timeline.sq:pendingOp";
    }
}
