// Stands in for Compose foundation's BoxScope under the name BoxScopeHolder; xs is its instance.
package unnamed;

public interface BoxScopeHolder extends ws {
    // Not xs.a: xs initialises this interface first (it has default methods), so xs.a would still be null here.
    BoxScopeHolder INSTANCE = new BoxScopeHolder() {
    };

    default Modifier align(ChainableModifier modifier, Object alignment) {
        return a(modifier, alignment);
    }

    /** Modifier.matchParentSize(): the child takes the box's size once the other children are measured. */
    default Modifier matchParentSize() {
        return ModifierRecord.then(NoopModifier.INSTANCE, "matchParentSize", null);
    }
}
