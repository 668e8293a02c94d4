/*
 * Runs the support outbox statements against the driver. Reads return lazily executed queries,
 * either Select, which binds one key, or SqlQueryFactory. Writes go straight through
 * CachedDatabase.prepare with an Update binder, then notify the listeners of each table they
 * touched. Rows maps cursor rows to OutboxRow, AttachmentRow or a count, and Tables hands a table
 * name to the notifier.
 */
package unnamed;

import java.util.Objects;

/** The statements of Support.sq: the support outbox and the files saved with each entry. */
public final class SupportQueries extends BaseQuery {
    /**
     * The outbox's eight columns, filtered by one feedback_id. listEntries repeats the same column
     * list filtered by account_id, so Rows kind 0 reads both alike.
     */
    private static final String OUTBOX_COLUMNS = "SELECT feedback_id, account_id, payload, created_at, attempts, next_at, last_error, status FROM support_outbox WHERE feedback_id = ?";

    public SupportQueries(Driver driver) {
        super(driver);
    }

    /** The keys of entries created before cutoff (Support.sq:expiredOutbox). */
    public BaseQuery selectExpiredLogicalRetry(long cutoff) {
        // Each row yields its column 0 as a required string.
        return new SqlQueryFactory(this, cutoff, (SingleArgLambda) cursor -> ResourceUtils.requireString((CursorReader) cursor, 0), 1);
    }

    /** The entries stored under an account. */
    public BaseQuery listEntries(String accountId) {
        return new Select(this, "SELECT feedback_id, account_id, payload, created_at, attempts, next_at, last_error, status FROM support_outbox WHERE account_id = ?", accountId, 0);
    }

    /** The entry of key while it is stored, waiting or failed. */
    public BaseQuery earliestWaiting(String key) {
        return new Select(this, OUTBOX_COLUMNS, key, 0);
    }

    public BaseQuery rowCount(String accountId) {
        // Rows kind 2 reads column 0 as a non-null Long, so the query yields the number of entries
        // for accountId.
        return new Select(this, "SELECT count(*) FROM support_outbox WHERE account_id = ?", accountId, 2);
    }

    public BaseQuery listAttachments(String key) {
        // Kind 1 maps the nine file columns, and ORDER BY seq returns an entry's files in sequence
        // order.
        return new Select(this, "SELECT feedback_id, seq, kind, path, content_type, size, sha256, upload_id, uploaded_at FROM support_outbox_files WHERE feedback_id = ? ORDER BY seq", key, 1);
    }

    /** attempts is a Kotlin Int from the outbox and a long from the upload task. */
    public void updateAttempt(Number attempts, long nextAt, String lastError, String status, String key) {
        ((CachedDatabase) driver).prepare(null, "UPDATE support_outbox SET attempts = ?, next_at = ?, last_error = ?, status = ? WHERE feedback_id = ?", new Update(new Object[]{attempts.longValue(), nextAt, lastError, status, key}));
        // Notifies after the update has run, so listeners that query again see the new attempt
        // state.
        notifyChanged(0, new Tables("support_outbox"));
    }

    /** Removes an entry and the rows of its files. */
    public void deleteEntry(String key) {
        ((CachedDatabase) driver).prepare(null, "DELETE FROM support_outbox_files WHERE feedback_id = ?", new Update(new Object[]{key}));
        ((CachedDatabase) driver).prepare(null, "DELETE FROM support_outbox WHERE feedback_id = ?", new Update(new Object[]{key}));
        // Both tables are notified, since rows left each of them.
        notifyChanged(0, new Tables("support_outbox"));
        notifyChanged(0, new Tables("support_outbox_files"));
    }

    /**
     * uploadId and uploadedAt may be null. seq is boxed to a Long, so it binds with bindLong.
     */
    public void updateFileUpload(String uploadId, Long uploadedAt, String key, long seq) {
        ((CachedDatabase) driver).prepare(null, "UPDATE support_outbox_files SET upload_id = ?, uploaded_at = ? WHERE feedback_id = ? AND seq = ?", new Update(new Object[]{uploadId, uploadedAt, key, seq}));
        notifyChanged(0, new Tables("support_outbox_files"));
    }

    /** A query on one key; rows maps outbox rows (0), file rows (1) or a count (2). */
    static final class Select extends BaseQuery {
        final SupportQueries queries;
        final String sql;
        final String key;

        Select(SupportQueries queries, String sql, String key, int rows) {
            super(new Rows(rows));
            this.queries = queries;
            this.sql = sql;
            this.key = key;
        }

        @Override
        public QueryResult execute(Function1 mapper) {
            // Runs only when the query executes, and StringBinder binds key as parameter 0.
            return ((CachedDatabase) queries.driver).prepareAndRun(null, sql, mapper, 1, new StringBinder(key, 0));
        }

        @Override
        public String toString() {
            // Gives the SQL text, where StringArgQuery gives a label.
            return sql;
        }
    }

    /**
     * Turns the cursor's current row into a value by kind. Columns read through requireString or
     * Objects.requireNonNull throw on NULL, while nullable columns pass null through.
     */
    static final class Rows implements Function1 {
        final int kind;

        Rows(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object arg) {
            CursorReader c = (CursorReader) arg;
            switch (kind) {
                case 0:
                    // For kind 0, columns 3, 4 and 5 (created_at, attempts, next_at) must be
                    // non-null, while 1 (account_id) and 6 (last_error) may be null.
                    return new OutboxRow(ResourceUtils.requireString(c, 0), c.getNullableString(1), ResourceUtils.requireString(c, 2), Objects.requireNonNull(c.getNullableLong(3)), Objects.requireNonNull(c.getNullableLong(4)), Objects.requireNonNull(c.getNullableLong(5)), c.getNullableString(6), ResourceUtils.requireString(c, 7));
                case 1:
                    // For kind 1, content_type (4), sha256 (6), upload_id (7) and uploaded_at (8)
                    // may be null.
                    return new AttachmentRow(ResourceUtils.requireString(c, 0), Objects.requireNonNull(c.getNullableLong(1)), ResourceUtils.requireString(c, 2), ResourceUtils.requireString(c, 3), c.getNullableString(4), Objects.requireNonNull(c.getNullableLong(5)), c.getNullableString(6), c.getNullableString(7), c.getNullableLong(8));
                default:
                    // Any other kind reads column 0 as a required Long, as the count query does.
                    return Objects.requireNonNull(c.getNullableLong(0));
            }
        }
    }

    /** Binds values to parameters 0, 1, ... by their type; null binds SQL NULL. */
    static final class Update implements Function1 {
        final Object[] values;

        Update(Object[] values) {
            this.values = values;
        }

        @Override
        public Object invoke(Object statement) {
            StatementBinder binder = (StatementBinder) statement;
            // Values bind in the array's order, so they must be listed in the order of the ?
            // marks.
            for (int i = 0; i < values.length; i++) {
                Object v = values[i];
                if (v instanceof Long) {
                    binder.bindLong(i, (Long) v);
                } else {
                    // Anything that is not a Long, null included, is cast to String and goes to
                    // bindString. This is why updateAttempt converts attempts with longValue
                    // first.
                    binder.bindString(i, (String) v);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /** Emits one table name to the notifier. */
    static final class Tables implements Function1 {
        final String table;

        Tables(String table) {
            this.table = table;
        }

        @Override
        public Object invoke(Object emit) {
            ((Function1) emit).invoke(table);
            return Unit.INSTANCE;
        }
    }
}
