/*
 * Binds value to statement parameter 0 each time it is invoked; kind is stored but does not change
 * what it does.
 */
package unnamed;

/** Binds one string to parameter 0. */
public final class StringBinder implements Function1 {
    public final String value;
    public final int kind;

    public StringBinder(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        ((StatementBinder) statement).bindString(0, value);
        return Unit.INSTANCE;
    }
}
