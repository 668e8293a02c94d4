// Stands in for Compose UI's placement modifiers (onGloballyPositioned, offset): recorded, since nothing is laid out.
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static Modifier onPositioned(ChainableModifier modifier, Object callback) {
        return ModifierRecord.then(modifier, "onGloballyPositioned", callback);
    }

    /** Modifier.offset(x, y) in dp. */
    public static Modifier offset(ChainableModifier modifier, float x, float y) {
        return ModifierRecord.then(modifier, "offset", x, y);
    }

    /** Modifier.offset { IntOffset }: the block gives the offset in pixels. */
    public static Modifier offset(ChainableModifier modifier, Object block) {
        return ModifierRecord.then(modifier, "offset", block);
    }
}
