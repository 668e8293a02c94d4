/*
 * Keeps five row values and binds them in order to parameters 0 to 4 when invoked with a
 * statement, then returns Unit, so it can serve as a binding callback.
 */
package unnamed;

/** Binds the values of a new support_outbox row: id, account, payload, created and due times. */
public final class Serialization implements Function1 {
    public final String feedbackId;
    public final String accountId;
    public final String payload;
    public final long createdAt;
    public final long nextAt;

    public Serialization(String feedbackId, String accountId, String payload, long createdAt, long nextAt) {
        this.feedbackId = feedbackId;
        this.accountId = accountId;
        this.payload = payload;
        this.createdAt = createdAt;
        this.nextAt = nextAt;
    }

    @Override
    public Object invoke(Object statement) {
        // The cast fails if the argument is not a StatementBinder, and the insert's placeholders
        // must list the columns in this same order.
        StatementBinder binder = (StatementBinder) statement;
        binder.bindString(0, feedbackId);
        binder.bindString(1, accountId);
        binder.bindString(2, payload);
        binder.bindLong(3, createdAt);
        binder.bindLong(4, nextAt);
        return Unit.INSTANCE;
    }
}
