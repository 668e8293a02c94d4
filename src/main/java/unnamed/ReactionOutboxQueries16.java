/*
 * Binds one support_outbox_files row into a prepared statement. It writes the seven captured
 * values to parameters 0 through 6 in constructor order, then returns Unit.
 */
package unnamed;

/** Binds the values of a support_outbox_files row: the entry, the file's place, kind, path, type, size and checksum. */
public final class ReactionOutboxQueries16 implements Function1 {
    public final String feedbackId;
    public final long seq;
    public final String kind;
    public final String path;
    public final String contentType;
    public final long size;
    public final String sha256;

    public ReactionOutboxQueries16(String feedbackId, long seq, String kind, String path, String contentType, long size, String sha256) {
        this.feedbackId = feedbackId;
        this.seq = seq;
        this.kind = kind;
        this.path = path;
        this.contentType = contentType;
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public Object invoke(Object statement) {
        // The indices must follow the column order of the statement's SQL. If two string binds are
        // swapped, for example path and kind, no error is raised and the values land in the wrong
        // columns.
        StatementBinder binder = (StatementBinder) statement;
        binder.bindString(0, feedbackId);
        binder.bindLong(1, seq);
        binder.bindString(2, kind);
        binder.bindString(3, path);
        binder.bindString(4, contentType);
        binder.bindLong(5, size);
        binder.bindString(6, sha256);
        return Unit.INSTANCE;
    }
}
