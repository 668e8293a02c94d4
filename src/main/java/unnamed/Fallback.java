package unnamed;

/** Runs a bound write statement and returns the changed row count (the driver's prepare uses kind 19). */
public final class Fallback implements Function1 {
    public final int kind;

    public Fallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        return ((ParamBinder) statement).executeUpdate();
    }
}
