// Stands in for Compose foundation's BoxScope under the name BoxScopeHolder; xs is its instance.
package unnamed;

public interface BoxScopeHolder extends ws {
    BoxScopeHolder INSTANCE = xs.a;

    default Modifier align(ChainableModifier modifier, Object alignment) {
        return a(modifier, alignment);
    }
}
