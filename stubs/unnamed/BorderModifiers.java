// Stands in for Compose foundation's border modifier: the width, colour and shape are recorded on the chain.
package unnamed;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier border(ChainableModifier modifier, float width, long color, Object shape) {
        return ModifierRecord.then(modifier, "border", width, color, shape);
    }
}
