package unnamed;

/** An effect of the share image page; the first commit leaves what it does unsaid, so it does nothing. */
public final class NoopEffect implements TwoArgFunction {
    public final Object first;
    public final Object second;

    public NoopEffect(Object first, Object second, Object continuation) {
        this.first = first;
        this.second = second;
    }

    public NoopEffect(Object first, Object second, Object continuation, int kind) {
        this(first, second, continuation);
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
