package unnamed;

public final class TimelineQuery3 extends BaseQuery {
    public final int kind;
    public final BaseQuery source;
    public final String timelineId;
    public final Object argument;

    public TimelineQuery3(BaseQuery source, String timelineId, Object argument, Function1 mapper, int kind) {
        super(mapper);
        this.kind = kind;
        this.source = source;
        this.timelineId = timelineId;
        this.argument = argument;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        String sql;
        switch (this.kind) {
            case 0: {
                CachedDatabase cachedDatabase = (CachedDatabase) ((Driver) ((TimelineQueries) this.source).driver);
                sql = ResourceUtils.concat("SELECT entity.type, entity.id, entity.timeline_id, entity.parent_id, entity.sort_key, entity.deleted_at, entity.deleted_with, entity.server_version, entity.updated_at, entity.search_text, entity.data FROM entity WHERE type = 'MOMENT' AND timeline_id ",
                        this.timelineId == null ? "" : "=",
                        " ? AND deleted_at IS NULL AND sort_key > ? ORDER BY sort_key ASC LIMIT ?");
                return cachedDatabase.prepareAndRun(null, sql, mapper, 3, new RowMapper(5, this));
            }
            case 1: {
                CachedDatabase cachedDatabase2 = (CachedDatabase) ((Driver) ((TimelineQueries) this.source).driver);
                sql = ResourceUtils.concat("SELECT entity.type, entity.id, entity.timeline_id, entity.parent_id, entity.sort_key, entity.deleted_at, entity.deleted_with, entity.server_version, entity.updated_at, entity.search_text, entity.data FROM entity WHERE type = 'MOMENT' AND timeline_id ",
                        this.timelineId == null ? "" : "=",
                        " ? AND deleted_at IS NULL AND sort_key <= ? ORDER BY sort_key DESC LIMIT ?");
                return cachedDatabase2.prepareAndRun(null, sql, mapper, 3, new RowMapper(6, this));
            }
            case 2: {
                CachedDatabase cachedDatabase3 = (CachedDatabase) ((Driver) ((TimelineQueries) this.source).driver);
                sql = ResourceUtils.concat("SELECT entity.type, entity.id, entity.timeline_id, entity.parent_id, entity.sort_key, entity.deleted_at, entity.deleted_with, entity.server_version, entity.updated_at, entity.search_text, entity.data FROM entity WHERE type = 'PHASE' AND timeline_id ",
                        this.timelineId == null ? "" : "=", " ? AND deleted_at IS NULL AND sort_key < ?");
                return cachedDatabase3.prepareAndRun(null, sql, mapper, 2, new RowMapper(9, this));
            }
            default: {
                return ((CachedDatabase) ((Driver) ((UsageDao) this.source).driver)).prepareAndRun(Integer.valueOf(152490341), "SELECT nonfatal_daily.fingerprint, nonfatal_daily.day, nonfatal_daily.report_id, nonfatal_daily.kind, nonfatal_daily.location, nonfatal_daily.error_type, nonfatal_daily.stack, nonfatal_daily.screen, nonfatal_daily.count, nonfatal_daily.reported_count, nonfatal_daily.first_at, nonfatal_daily.last_at FROM nonfatal_daily WHERE fingerprint = ? AND day = ?", mapper, 2, new DispatchFunction3(28, this));
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: return "Timeline.sq:momentsAfter";
            case 1: return "Timeline.sq:momentsUpTo";
            case 2: return "Timeline.sq:phasesStartingBefore";
            default: return "Diag.sq:getNonFatal";
        }
    }
}
