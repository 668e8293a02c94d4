/*
 * Modifier chain contract; then returns this unchanged when appending NoopModifier, else a
 * CombinedModifier.
 */
package unnamed;

public interface ChainableModifier {

    Object apply(TwoArgFunction operation, Object initial);

    boolean matches(SuspendFunction1 predicate);


    default ChainableModifier then(ChainableModifier other) {
        return other == NoopModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }
}
