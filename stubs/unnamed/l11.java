// Stands in for Compose's node Updater.set, the new-node check and Spacer under their short names (ComposeUtils3
// holds them), and kotlinx's combine of three flows.
package unnamed;

public final class l11 {
    private l11() {
    }

    public static void B(NodeSetter setter, y61 composer, Object value) {
        ComposeUtils3.B(setter, composer, value);
    }

    public static void x(y61 composer) {
        ComposeUtils3.sideEffectInit(composer);
    }

    /** Spacer(modifier) */
    public static void b(y61 composer, ChainableModifier modifier) {
        ComposeUtils3.spacer(composer, modifier);
    }
}
