// Stands in for Compose UI's clip modifier under the name ColorModifiers; ClipModifiers records it.
package unnamed;

public final class ColorModifiers {
    private ColorModifiers() {
    }

    public static Modifier clip(ChainableModifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
