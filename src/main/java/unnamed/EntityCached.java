/*
 * A cursor mapper that builds a non-fatal summary row from five columns.
 */
package unnamed;

import java.util.Objects;

/** Reads a query's cursor into its row; kind 24 is Diag.sq:recentNonFatals. */
public final class EntityCached implements SingleArgLambda {
    public final int kind;

    public EntityCached(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object cursor) {
        CursorReader reader = (CursorReader) cursor;
        String fingerprint = reader.getNullableString(0);
        String kind = reader.getNullableString(1);
        // Columns 0 and 1 must be non-null; a null in either throws NullPointerException.
        Objects.requireNonNull(fingerprint);
        Objects.requireNonNull(kind);
        Long total = reader.getNullableLong(3);
        Long latest = reader.getNullableLong(4);
        // Null counts in columns 3 and 4 become 0, while column 2 passes through as it is.
        return NonFatalRowMapper.INSTANCE.invoke(fingerprint, kind, reader.getNullableString(2), total != null ? total : Long.valueOf(0L), latest != null ? latest : Long.valueOf(0L));
    }
}
