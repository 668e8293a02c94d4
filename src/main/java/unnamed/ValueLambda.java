package unnamed;

/**
 * The parameters the share screens hand to their view models' definitions: { parametersOf(value) }.
 * kind tells the call sites apart (5 share content, 6 shared page, 7 share link, 8 share image).
 */
public final class ValueLambda implements ValueProvider {
    public final Object value;
    public final int kind;

    public ValueLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        return new ScopeParameters(value);
    }
}
