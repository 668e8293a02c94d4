package unnamed;

/** Binds a support_outbox_files row's key: the feedback id to parameter 0, the seq to parameter 1. */
public final class OutboxBinder implements Function1 {
    public final int kind;
    public final long seq;
    public final String feedbackId;

    public OutboxBinder(int kind, long seq, String feedbackId) {
        this.kind = kind;
        this.seq = seq;
        this.feedbackId = feedbackId;
    }

    @Override
    public Object invoke(Object statement) {
        StatementBinder binder = (StatementBinder) statement;
        binder.bindString(0, feedbackId);
        binder.bindLong(1, seq);
        return Unit.INSTANCE;
    }
}
