/*
 * Wraps the SQL for a local store with tables upload_queue, pending_op, dirty_field, entity and kv
 * on top of a CachedDatabase driver. Write methods prepare one statement with a binder for its
 * arguments, then call notifyChanged with an identifier and a mapper. Most of them pass the
 * identifier they prepared under. Read methods return query objects such as QueryDefinition,
 * TimelineQuery and StringArgQuery that hold their SELECT and map rows through a RowMapper or a
 * lambda.
 */
package unnamed;

import java.util.List;

public final class TimelineQueries extends BaseQuery {
    public TimelineQueries(Driver driver) {
        super(driver);
    }

    /**
     * Reads all nine upload_queue columns of every row in no set order; RowMapper(13) maps each
     * row.
     */
    public final QueryDefinition allUploads() {
        String[] strArr = {"upload_queue"};
        Driver driver = (Driver) this.driver;
        RowMapper rowMapper = new RowMapper(13);
        return new QueryDefinition(-1266508849, strArr, driver, "Timeline.sq", "allUploads", "SELECT upload_queue.media_id, upload_queue.local_path, upload_queue.thumb_path, upload_queue.poster_path, upload_queue.state, upload_queue.attempts, upload_queue.next_at, upload_queue.error, upload_queue.progress FROM upload_queue", rowMapper);
    }

    /**
     * Sets the block reason and message of one pending op, leaving sent and attempts as they are.
     */
    public final void updatePendingOpBlocked(String blockedReason, String blockedMessage, String opId) {
        Driver driver = (Driver) this.driver;
        Integer queryId = 36868592;
        ReasonBinder binder = new ReasonBinder(1, blockedReason, blockedMessage, opId);
        ((CachedDatabase) driver).prepare(queryId, "UPDATE pending_op SET blocked_reason = ?, blocked_message = ? WHERE op_id = ?", binder);
        notifyChanged(36868592, new RowMapper2(21));
    }

    /**
     * Deletes the dirty_field rows of one type and id.
     */
    public final void deleteSettings(String type, String id) {
        Driver driver = (Driver) this.driver;
        Integer queryId = -583474842;
        PairBinder binder = new PairBinder(4, type, id);
        ((CachedDatabase) driver).prepare(queryId, "DELETE FROM dirty_field WHERE type = ? AND id = ?", binder);
        notifyChanged(-583474842, new RowMapper2(22));
    }

    /**
     * Deletes the entity rows of one type and id outright rather than setting deleted_at.
     */
    public final void deleteByType(String type, String id) {
        Driver driver = (Driver) this.driver;
        Integer queryId = -843985908;
        PairBinder binder = new PairBinder(5, type, id);
        ((CachedDatabase) driver).prepare(queryId, "DELETE FROM entity WHERE type = ? AND id = ?", binder);
        notifyChanged(-843985908, new RowMapper2(25));
    }

    /**
     * Deletes the pending_op row with the given op_id.
     */
    public final void deleteDirtyField(String opId) {
        Driver driver = (Driver) this.driver;
        Integer queryId = -1667730806;
        StringBinder binder = new StringBinder(opId, 21);
        ((CachedDatabase) driver).prepare(queryId, "DELETE FROM pending_op WHERE op_id = ?", binder);
        notifyChanged(-1667730806, new RowMapper2(13));
    }

    /**
     * Removes the upload_queue row of one media.
     */
    public final void deleteUpload(String mediaId) {
        Driver driver = (Driver) this.driver;
        Integer queryId = -384305622;
        StringBinder binder = new StringBinder(mediaId, 19);
        ((CachedDatabase) driver).prepare(queryId, "DELETE FROM upload_queue WHERE media_id = ?", binder);
        notifyChanged(-384305622, new RowMapper(15));
    }

    public final TimelineQuery selectByParent(String type, String id) {
        return new TimelineQuery(this, type, id, new RowMapper(25));
    }

    public final TimelineQuery selectByType(String type, String id) {
        return new TimelineQuery(this, type, id, new RowMapper(23), (byte) 0);
    }

    /** The upload queue's files of one media; its one thumbnail serves both small variants; a video's poster. */
    public final BaseQuery selectMediaPaths(final String mediaId) {
        return new BaseQuery((Function1) cursor -> {
            CursorReader row = (CursorReader) cursor;
            // Columns are read in SELECT order: 0 local_path, 1 thumb_path, 2 poster_path, each
            // possibly null.
            String thumbPath = row.getNullableString(1);
            return new MediaPaths(row.getNullableString(0), thumbPath, thumbPath, row.getNullableString(2));
        }) {
            @Override
            public QueryResult execute(Function1 mapper) {
                // mediaId is bound to the one placeholder; this statement passes null where the
                // write methods pass an identifier.
                return ((CachedDatabase) TimelineQueries.this.driver).prepareAndRun(null, "SELECT local_path, thumb_path, poster_path FROM upload_queue WHERE media_id = ?", mapper, 1, new StringBinder(mediaId, 0));
            }
        };
    }

    public final SingleRowQuery selectUpload(String opId) {
        return new SingleRowQuery(this, opId, new RowMapper2(7), (byte) 0);
    }

    public final TimelineQuery selectDirtyFields(String key, String value) {
        return new TimelineQuery(this, key, value, new RowMapper2(3), (byte) 0);
    }

    /**
     * In SQLite, OR REPLACE deletes any row that breaks a unique or primary-key constraint before
     * inserting the new one.
     */
    public final void upsertKv(String key, String value) {
        Driver driver = (Driver) this.driver;
        Integer queryId = -326424580;
        PairBinder binder = new PairBinder(2, key, value);
        ((CachedDatabase) driver).prepare(queryId, "INSERT OR REPLACE INTO kv (key, value) VALUES (?, ?)", binder);
        notifyChanged(-326424580, new RowMapper(28));
    }

    /** A failure worth retrying: the op waits, held by a passing reason, and counts the attempt. */
    public final void markRetryable(String blockedReason, String blockedMessage, String opId) {
        ((CachedDatabase) this.driver).prepare(null, "UPDATE pending_op SET sent = 0, attempts = attempts + 1, blocked_reason = ?, blocked_message = ? WHERE op_id = ?", new ReasonBinder(0, blockedReason, blockedMessage, opId));
        // Notifies under markBlocked's identifier, though the statement was prepared with none.
        notifyChanged(1352385372, new RowMapper2(16));
    }

    /**
     * Like markRetryable but leaves attempts unchanged; both reset sent to 0.
     */
    public final void markBlocked(String blockedReason, String blockedMessage, String opId) {
        Driver driver = (Driver) this.driver;
        Integer queryId = 1352385372;
        ReasonBinder binder = new ReasonBinder(0, blockedReason, blockedMessage, opId);
        ((CachedDatabase) driver).prepare(queryId, "UPDATE pending_op SET sent = 0, blocked_reason = ?, blocked_message = ? WHERE op_id = ?", binder);
        notifyChanged(1352385372, new RowMapper2(16));
    }

    public final void clearBlockedReasons(List reasons) {
        // One placeholder per reason is appended to the IN clause, so the SQL text depends on the
        // list size and prepare gets null instead of a fixed identifier.
        String strPlaceholders = BaseQuery.placeholders(reasons.size());
        Driver driver = (Driver) this.driver;
        String sql = "UPDATE pending_op SET blocked_reason = NULL, blocked_message = NULL WHERE blocked_reason IN ".concat(strPlaceholders);
        reasons.size();
        ListBinder binder = new ListBinder(1, reasons);
        ((CachedDatabase) driver).prepare(null, sql, binder);
        notifyChanged(-1569316196, new RowMapper(17));
    }

    /** The reason and message of each op the server refused for good (blocked for none of the passing reasons), in seq order. */
    public final BaseQuery terminalBlockedMessages(List passingReasons) {
        return new PendingBlockedQuery(this, passingReasons, (OneArgFunction) new RowMapper2(29)::invoke, 1);
    }

    /**
     * Overwrites state, attempts, next_at, error and progress of one upload_queue row, leaving its
     * paths untouched.
     */
    public final void updateUpload(String state, long attempts, long nextAt, String error, double progress, String mediaId) {
        Driver driver = (Driver) this.driver;
        Integer queryId = -132188503;
        WeightedEntry binder = new WeightedEntry(state, attempts, nextAt, error, progress, mediaId);
        ((CachedDatabase) driver).prepare(queryId, "UPDATE upload_queue SET state = ?, attempts = ?, next_at = ?, error = ?, progress = ? WHERE media_id = ?", binder);
        notifyChanged(-132188503, new RowMapper2(2));
    }

    /**
     * Writes a whole upload_queue row; SQLite's OR REPLACE removes any row that breaks a unique
     * constraint before inserting.
     */
    public final void replaceUpload(String mediaId, String localPath, String thumbPath, String posterPath) {
        Driver driver = (Driver) this.driver;
        Integer queryId = -915089746;
        UploadBinder binder = new UploadBinder(1, mediaId, localPath, thumbPath, posterPath);
        ((CachedDatabase) driver).prepare(queryId, "INSERT OR REPLACE INTO upload_queue (media_id, local_path, thumb_path, poster_path, state, attempts, next_at, error, progress)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", binder);
        notifyChanged(-915089746, new RowMapper2(14));
    }

    /**
     * Select list of all eleven entity columns, used as the prefix of searchMoments.
     */
    private static final String ENTITY_COLUMNS = "SELECT entity.type, entity.id, entity.timeline_id, entity.parent_id, entity.sort_key, entity.deleted_at, entity.deleted_with, entity.server_version, entity.updated_at, entity.search_text, entity.data FROM entity";

    /** Every entity row of one type. */
    public final BaseQuery selectByType(String type) {
        return new EntitiesByTypeQuery(this, type, new RowMapper(25));
    }

    /** The live phases of a timeline that start before end (a sort key). */
    public final TimelineQuery3 selectPhasesUntil(String timelineId, long end) {
        // The last constructor argument picks the TimelineQuery3 variant: 2 here, 1 in
        // selectMomentsBefore and 0 in selectMomentsFrom.
        return new TimelineQuery3(this, timelineId, end, new RowMapper(25), 2);
    }

    /** The live moments of a timeline at or before a sort key, latest first. */
    public final TimelineQuery3 selectMomentsBefore(String timelineId, long key) {
        return new TimelineQuery3(this, timelineId, key, new RowMapper(25), 1);
    }

    /** The live moments of a timeline after a sort key, earliest first. */
    public final TimelineQuery3 selectMomentsFrom(String timelineId, long key) {
        return new TimelineQuery3(this, timelineId, key, new RowMapper(25), 0);
    }

    /** Every op not yet pushed, in seq order. */
    // Each query has its own identifier: the driver caches a prepared statement under it.
    public final BaseQuery selectPendingChanges() {
        return new QueryDefinition(-4, new String[]{"pending_op"}, driver, "Timeline.sq", "pendingChanges", "SELECT pending_op.seq, pending_op.op_id, pending_op.entity, pending_op.entity_id, pending_op.changes, pending_op.sent, pending_op.blocked_reason, pending_op.blocked_message, pending_op.attempts FROM pending_op ORDER BY seq", new RowMapper2(0));
    }

    /** The state of every upload_queue row. */
    public final BaseQuery selectSyncStates() {
        // Maps each row to a SyncStateRow holding the nullable state string.
        return new QueryDefinition(-2, new String[]{"upload_queue"}, driver, "Timeline.sq", "selectSyncStates", "SELECT state FROM upload_queue", (Function1) cursor -> new SyncStateRow(((CursorReader) cursor).getNullableString(0)));
    }

    public final BaseQuery countLiveMoments(String timelineId) {
        // Counts MOMENT entities of one timeline with no deleted_at; a string key names this query
        // instead of a numeric identifier.
        return new StringArgQuery(driver, "Timeline.sq:countLiveMoments", "SELECT count(*) FROM entity WHERE type = 'MOMENT' AND timeline_id = ? AND deleted_at IS NULL", timelineId, new RowMapper(4));
    }

    public final BaseQuery liveTimelineCount() {
        // Counts TIMELINE entities with no deleted_at.
        return new QueryDefinition(-3, new String[]{"entity"}, driver, "Timeline.sq", "liveTimelineCount", "SELECT count(*) FROM entity WHERE type = 'TIMELINE' AND deleted_at IS NULL", new RowMapper(4));
    }

    /** Live moments whose search text matches a LIKE pattern escaped with backslashes. */
    public final BaseQuery searchMoments(String pattern) {
        // The SQL escape character is a single backslash, so a literal %, _ or backslash in
        // pattern must be preferred by one; matches come back ordered by sort_key.
        return new StringArgQuery(driver, "Timeline.sq:searchMoments", ENTITY_COLUMNS + " WHERE type = 'MOMENT' AND deleted_at IS NULL AND search_text LIKE ? ESCAPE '\\' ORDER BY sort_key", pattern, new RowMapper(25));
    }
}
