// Stands in for Compose foundation's width(IntrinsicSize.Max) under its short name; recorded, since nothing is measured.
package unnamed;

public final class nd0 {
    private nd0() {
    }

    public static Modifier z(ChainableModifier modifier) {
        return ModifierRecord.then(modifier, "width", "IntrinsicSize.Max");
    }
}
