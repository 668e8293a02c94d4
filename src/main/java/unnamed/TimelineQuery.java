/*
 * Describes one of six fixed timeline queries over the entity, pending_op and dirty_field tables,
 * chosen by kind, which each constructor sets; the otherwise unused byte and char parameters and
 * the mapper type only pick the overload. execute builds the SQL for that kind and passes it, the
 * cursor mapper and a parameter count of 2 to the driver's prepareAndRun, and toString names the
 * query. The fields stay fixed after construction.
 */
package unnamed;

public final class TimelineQuery extends BaseQuery {
    public final TimelineQueries database;
    public final int kind;
    public final String timelineId;
    public final String filterId;

    /**
     * Kind 2; timelineId must be non-null (getClass() throws otherwise) while filterId may be
     * null, which execute renders as IS.
     */
    public TimelineQuery(TimelineQueries database, String timelineId, String filterId, RowMapper resultMapper, byte mapper) {
        super(resultMapper);
        this.kind = 2;
        timelineId.getClass();
        this.database = database;
        this.timelineId = timelineId;
        this.filterId = filterId;
    }

    /**
     * Kind 1, with the same null rules as kind 2.
     */
    public TimelineQuery(TimelineQueries database, String timelineId, String filterId, RowMapper resultMapper) {
        super(resultMapper);
        this.kind = 1;
        timelineId.getClass();
        this.database = database;
        this.timelineId = timelineId;
        this.filterId = filterId;
    }

    /**
     * Kind 0 checks neither string, so both may be null.
     */
    public TimelineQuery(TimelineQueries database, String timelineId, String filterId, RowMapper2 mapper, char mapper2) {
        super(mapper);
        this.kind = 0;
        this.database = database;
        this.timelineId = timelineId;
        this.filterId = filterId;
    }

    /**
     * Kind 5; both strings must be non-null.
     */
    public TimelineQuery(TimelineQueries database, String timelineId, String filterId, RowMapper2 mapper, byte mapper2) {
        super(mapper);
        this.kind = 5;
        timelineId.getClass();
        filterId.getClass();
        this.database = database;
        this.timelineId = timelineId;
        this.filterId = filterId;
    }

    /**
     * Kind 3; both strings must be non-null.
     */
    public TimelineQuery(TimelineQueries database, String timelineId, String filterId, RowMapper2 mapper) {
        super(mapper);
        this.kind = 3;
        timelineId.getClass();
        filterId.getClass();
        this.database = database;
        this.timelineId = timelineId;
        this.filterId = filterId;
    }

    /**
     * Kind 4; both strings must be non-null.
     */
    public TimelineQuery(TimelineQueries database, String timelineId, String filterId, RowMapper resultMapper, char mapper) {
        super(resultMapper);
        this.kind = 4;
        timelineId.getClass();
        filterId.getClass();
        this.database = database;
        this.timelineId = timelineId;
        this.filterId = filterId;
    }

    @Override
    public final QueryResult execute(Function1 cursorMapper) {
        // Kinds 0 to 2 rebuild their SQL on each call and pass a null identifier; kinds 3 to 5 use
        // constant SQL with a fixed Integer identifier. Any kind outside 0 to 4 runs the
        // pending_op query.
        switch (this.kind) {
            case 0:
                Driver drivers = (Driver) database.driver;
                // A null parameter is compared with IS because = NULL is never true in SQL.
                // Example: timelineId "t1" and filterId null give "WHERE e.timeline_id = ? OR
                // e.parent_id IS ?".
                String formulaQueryKey = Strings.concat("SELECT count(*) FROM pending_op o JOIN entity e ON e.type = o.entity AND e.id = o.entity_id WHERE e.timeline_id ", timelineId == null ? "IS" : "=", " ? OR e.parent_id ", filterId == null ? "IS" : "=", " ?");
                DispatchFunction2 suspendLambda = new DispatchFunction2(24, this);
                return ((CachedDatabase) drivers).prepareAndRun(null, formulaQueryKey, cursorMapper, 2, suspendLambda);
            case 1:
                Driver drivers2 = (Driver) database.driver;
                // Only filterId decides between IS and =; the type column is always compared with
                // =.
                String formulaQueryKey2 = ResourceUtils.concat("SELECT entity.type, entity.id, entity.timeline_id, entity.parent_id, entity.sort_key, entity.deleted_at, entity.deleted_with, entity.server_version, entity.updated_at, entity.search_text, entity.data FROM entity WHERE type = ? AND parent_id ", filterId == null ? "IS" : "=", " ?");
                DispatchFunction2 suspendLambda2 = new DispatchFunction2(27, this);
                return ((CachedDatabase) drivers2).prepareAndRun(null, formulaQueryKey2, cursorMapper, 2, suspendLambda2);
            case 2:
                Driver drivers3 = (Driver) database.driver;
                // Same choice for the timeline_id column, driven by filterId, with rows ordered by
                // sort_key.
                String formulaQueryKey3 = ResourceUtils.concat("SELECT entity.type, entity.id, entity.timeline_id, entity.parent_id, entity.sort_key, entity.deleted_at, entity.deleted_with, entity.server_version, entity.updated_at, entity.search_text, entity.data FROM entity WHERE type = ? AND timeline_id ", filterId == null ? "IS" : "=", " ? ORDER BY sort_key");
                DispatchFunction2 suspendLambda3 = new DispatchFunction2(28, this);
                return ((CachedDatabase) drivers3).prepareAndRun(null, formulaQueryKey3, cursorMapper, 2, suspendLambda3);
            case 3:
                Driver drivers4 = (Driver) database.driver;
                Integer valueOf = Integer.valueOf(-536024134);
                RowMapper rowMapper = new RowMapper(0, this);
                // Exact match on type and id, which is why this constructor requires both strings
                // to be non-null.
                return ((CachedDatabase) drivers4).prepareAndRun(valueOf, "SELECT dirty_field.type, dirty_field.id, dirty_field.field, dirty_field.edited_at, dirty_field.base_version FROM dirty_field WHERE type = ? AND id = ?", cursorMapper, 2, rowMapper);
            case 4:
                Driver drivers5 = (Driver) database.driver;
                Integer valueOf2 = Integer.valueOf(596416763);
                RowMapper rowMapper2 = new RowMapper(1, this);
                return ((CachedDatabase) drivers5).prepareAndRun(valueOf2, "SELECT entity.type, entity.id, entity.timeline_id, entity.parent_id, entity.sort_key, entity.deleted_at, entity.deleted_with, entity.server_version, entity.updated_at, entity.search_text, entity.data FROM entity WHERE type = ? AND id = ?", cursorMapper, 2, rowMapper2);
            default:
                Driver drivers6 = (Driver) database.driver;
                Integer valueOf3 = Integer.valueOf(-366256616);
                RowMapper rowMapper3 = new RowMapper(8, this);
                // The pending_op rows for one entity come back in seq order.
                return ((CachedDatabase) drivers6).prepareAndRun(valueOf3, "SELECT pending_op.seq, pending_op.op_id, pending_op.entity, pending_op.entity_id, pending_op.changes, pending_op.sent, pending_op.blocked_reason, pending_op.blocked_message, pending_op.attempts FROM pending_op WHERE entity = ? AND entity_id = ? ORDER BY seq", cursorMapper, 2, rowMapper3);
        }
    }

    @Override
    public final String toString() {
        // Labels follow the kind numbering of the constructors, with the default covering kind 5.
        switch (this.kind) {
            case 0:
                return "Timeline.sq:childOpCount";
            case 1:
                return "Timeline.sq:entitiesByParent";
            case 2:
                return "Timeline.sq:entitiesByTimeline";
            case 3:
                return "Timeline.sq:getDirty";
            case 4:
                return "Timeline.sq:getEntity";
            default:
                return "Timeline.sq:opsForEntity";
        }
    }
}
