package unnamed;

/**
 * Binds the single parameter of an analytics_event query. Kind 6 is the trim: the OFFSET of
 * ActionDispatcher2 case 5, the number of newest events kept.
 */
public final class QueryAction implements Function1 {
    /** The analytics queue keeps at most this many events; older ones are trimmed on insert. */
    public static final long MAX_EVENTS = 500L;

    public final int kind;

    public QueryAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        ((StatementBinder) statement).bindLong(0, MAX_EVENTS);
        return Unit.INSTANCE;
    }
}
