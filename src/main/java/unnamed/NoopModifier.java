package unnamed;

/**
 * Identity element of modifier chaining: then returns the other modifier, apply leaves the value
 * untouched, and matches accepts anything.
 */
public final class NoopModifier implements EmptyModifier, Modifier, BaseModifier, EmptyModifierRef, Spacing {
    public static final NoopModifier INSTANCE = new NoopModifier();
    /** The same instance under the companion's short name, which each of its interfaces also declares. */
    public static final NoopModifier a = INSTANCE;

    @Override
    public final Object apply(TwoArgFunction twoArgFunction, Object obj) {
        return obj;
    }

    @Override
    public final boolean matches(SuspendFunction1 suspendFunction1) {
        return true;
    }

    @Override
    public final ChainableModifier then(ChainableModifier chainableModifier) {
        return chainableModifier;
    }

    @Override
    public final java.lang.String toString() {
        return "Modifier";
    }
}
