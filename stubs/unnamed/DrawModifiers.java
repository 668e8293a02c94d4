// Stands in for Compose UI's drawing modifiers that take a block (graphicsLayer, drawBehind): recorded, since nothing is drawn.
package unnamed;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Modifier graphicsLayer(ChainableModifier modifier, Object block) {
        return ModifierRecord.then(modifier, "graphicsLayer", block);
    }

    public static Modifier drawBehind(ChainableModifier modifier, Object block) {
        return ModifierRecord.then(modifier, "drawBehind", block);
    }

    public static Modifier drawWithContent(ChainableModifier modifier, Object block) {
        return ModifierRecord.then(modifier, "drawWithContent", block);
    }
}
