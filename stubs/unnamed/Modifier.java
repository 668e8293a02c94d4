// Stands in for Compose UI's Modifier (its companion, the empty modifier) under another name; ChainableModifier is it.
package unnamed;

public interface Modifier extends ModifierChain {
    NoopModifier INSTANCE = NoopModifier.INSTANCE;
    NoopModifier a = NoopModifier.INSTANCE;
}
