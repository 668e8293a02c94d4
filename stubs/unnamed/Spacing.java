// Stands in for Compose UI's Modifier (its companion, the empty modifier) under the name Spacing; ChainableModifier is it.
package unnamed;

public interface Spacing extends Modifier {
    NoopModifier INSTANCE = NoopModifier.INSTANCE;
}
