/*
 * Fills a statement that has two placeholders with two fixed strings, so that a query can run with
 * the same pair each time.
 */
package unnamed;

/** Binds two strings to parameters 0 and 1. */
public final class PairBinder implements Function1 {
    public final int kind;
    public final String first;
    public final String second;

    public PairBinder(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object statement) {
        // The argument must be a StatementBinder. Indexes start at zero, so first goes to the
        // first placeholder and second to the next.
        StatementBinder binder = (StatementBinder) statement;
        binder.bindString(0, first);
        binder.bindString(1, second);
        return Unit.INSTANCE;
    }
}
