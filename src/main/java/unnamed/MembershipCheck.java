package unnamed;

/** An action that needs membership (kind 1): once checkMembership lets it through, callback gets index and value. */
public final class MembershipCheck implements ValueProvider {
    public final TwoArgFunction callback;
    public final int index;
    public final int value;
    public final int kind;

    public MembershipCheck(TwoArgFunction callback, int index, int value, int kind) {
        this.callback = callback;
        this.index = index;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        callback.invoke3(Integer.valueOf(index), Integer.valueOf(value));
        return Unit.INSTANCE;
    }
}
