package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Small lambdas of the Timeline.sq queries, chosen by kind. Built with a query they bind its
 * parameters to the statement they get; built without one they read a row from a CursorReader or
 * emit the table a write touched.
 */
public final class RowMapper implements Function1 {
    public final int kind;
    public final Object query;

    public RowMapper(int kind) {
        this(kind, null);
    }

    public RowMapper(int kind, Object query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object invoke(Object arg) {
        if (query != null) {
            StatementBinder binder = (StatementBinder) arg;
            switch (kind) {
                case 10:
                    // pushableOps: the LIMIT
                    binder.bindLong(0, ((SqlQueryStatement) query).since);
                    break;
                case 12:
                case 13: {
                    // one placeholder per blocked reason, in list order
                    List reasons = ((PendingBlockedQuery) query).blockedReasons;
                    for (int i = 0; i < reasons.size(); i++) {
                        binder.bindString(i, (String) reasons.get(i));
                    }
                    break;
                }
                case 5:
                case 6: {
                    // momentsAfter and momentsUpTo: timeline id, the sort key bound, then no LIMIT
                    TimelineQuery3 q = (TimelineQuery3) query;
                    binder.bindString(0, q.timelineId);
                    binder.bindLong(1, (Long) q.argument);
                    binder.bindLong(2, -1L);
                    break;
                }
                case 9: {
                    // phasesStartingBefore: timeline id, then the sort key bound
                    TimelineQuery3 q = (TimelineQuery3) query;
                    binder.bindString(0, q.timelineId);
                    binder.bindLong(1, (Long) q.argument);
                    break;
                }
                default: {
                    // getDirty (0), getEntity (1) and opsForEntity (8): type/entity, then id
                    TimelineQuery q = (TimelineQuery) query;
                    binder.bindString(0, q.timelineId);
                    binder.bindString(1, q.filterId);
                }
            }
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 3:
                // selectKv: the value column
                return ResourceUtils.requireString((CursorReader) arg, 0);
            case 4:
                // a count
                return Objects.requireNonNull(((CursorReader) arg).getNullableLong(0));
            case 13: {
                CursorReader cursor = (CursorReader) arg;
                Double progress = cursor.cursor.isNull(8) ? null : cursor.cursor.getDouble(8);
                return new MeasurementRecord(ResourceUtils.requireString(cursor, 0), ResourceUtils.requireString(cursor, 1), cursor.getNullableString(2), cursor.getNullableString(3), ResourceUtils.requireString(cursor, 4), Objects.requireNonNull(cursor.getNullableLong(5)), Objects.requireNonNull(cursor.getNullableLong(6)), cursor.getNullableString(7), Objects.requireNonNull(progress));
            }
            case 15:
                ((Function1) arg).invoke("upload_queue");
                return Unit.INSTANCE;
            case 17:
                ((Function1) arg).invoke("pending_op");
                return Unit.INSTANCE;
            case 28:
                ((Function1) arg).invoke("kv");
                return Unit.INSTANCE;
            default: {
                // an entity row: getEntity and entitiesByParent (25), entitiesByTimeline (23)
                CursorReader cursor = (CursorReader) arg;
                return new EntityRow(ResourceUtils.requireString(cursor, 0), ResourceUtils.requireString(cursor, 1), cursor.getNullableString(2), cursor.getNullableString(3), cursor.getNullableLong(4), cursor.getNullableLong(5), cursor.getNullableString(6), cursor.getNullableLong(7), Objects.requireNonNull(cursor.getNullableLong(8)), cursor.getNullableString(9), ResourceUtils.requireString(cursor, 10));
            }
        }
    }
}
