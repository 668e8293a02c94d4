package unnamed;

/** Binds blocked reason, blocked message and op id, in that order (kind 0 and 1 bind alike). */
public final class ReasonBinder implements Function1 {
    public final int kind;
    public final String reason;
    public final String message;
    public final String opId;

    public ReasonBinder(int kind, String reason, String message, String opId) {
        this.kind = kind;
        this.reason = reason;
        this.message = message;
        this.opId = opId;
    }

    @Override
    public Object invoke(Object statement) {
        StatementBinder binder = (StatementBinder) statement;
        binder.bindString(0, reason);
        binder.bindString(1, message);
        binder.bindString(2, opId);
        return Unit.INSTANCE;
    }
}
