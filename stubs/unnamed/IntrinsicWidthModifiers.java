// Stands in for Compose foundation's width(IntrinsicSize.Max) under its short name; recorded, since nothing is measured.
package unnamed;

public final class IntrinsicWidthModifiers {
    private IntrinsicWidthModifiers() {
    }

    public static Modifier z(ChainableModifier modifier) {
        return ModifierRecord.then(modifier, "width", "IntrinsicSize.Max");
    }
}
