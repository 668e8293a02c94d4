/*
 * Runs one of two fixed SQL queries through the database driver, chosen by kind. Each query binds
 * one parameter through a binder built from this statement. toString names the query.
 */
package unnamed;

public final class SqlQueryStatement extends BaseQuery {

    public final int kind;
    public final TimelineQueries database;
    public final long since;

    public SqlQueryStatement(TimelineQueries database, long since, UnaryFunction mapper, int kind) {
        super(mapper);
        this.kind = kind;
        this.database = database;
        this.since = since;
    }

    @Override
    public final QueryResult execute(Function1 rowCount) {
        switch (kind) {
            case 0 -> {
                Driver driver = (Driver) this.database.driver;
                // Each query passes its own fixed identifier along with the SQL to prepareAndRun.
                Integer identifier = -258040804;
                String sql =
                    "SELECT upload_queue.media_id, upload_queue.local_path, upload_queue.thumb_path, upload_queue.poster_path, upload_queue.state, upload_queue.attempts, upload_queue.next_at, upload_queue.error, upload_queue.progress FROM upload_queue WHERE state IN ('PENDING', 'FAILED', 'UPLOADING') AND next_at <= ? ORDER BY next_at";
                int parameterCount = 1;
                // The binder gets this statement, so it can read fields such as since when it
                // fills the single placeholder.
                DispatchFunction2 binder = new DispatchFunction2(26, this);
                return ((CachedDatabase) driver).prepareAndRun(identifier, sql, rowCount, parameterCount, binder);
            }
            default -> {
                Driver driver = (Driver) database.driver;
                Integer identifier = -995427264;
                String sql =
                    "SELECT pending_op.seq, pending_op.op_id, pending_op.entity, pending_op.entity_id, pending_op.changes, pending_op.sent, pending_op.blocked_reason, pending_op.blocked_message, pending_op.attempts FROM pending_op WHERE blocked_reason IS NULL ORDER BY seq LIMIT ?";
                int parameterCount = 1;
                RowMapper binder = new RowMapper(10, this);
                return ((CachedDatabase) driver).prepareAndRun(identifier, sql, rowCount, parameterCount, binder);
            }
        }
    }

    @Override
    public final String toString() {
        return switch (kind) {
            // Kind 0 is named dueUploads, and every other kind is named pushableOps.
            case 0 -> "Timeline.sq:dueUploads";
            default -> "Timeline.sq:pushableOps";
        };
    }
}
