// Stands in for Compose UI's Modifier companion (the empty modifier) under its short name; NoopModifier is it.
package unnamed;

public interface EmptyModifierRef extends Modifier {
    NoopModifier a = NoopModifier.INSTANCE;
}
