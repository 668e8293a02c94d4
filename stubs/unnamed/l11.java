// Stands in for Compose's node Updater.set, the new-node check and Spacer under their short names (Updater and
// BoxLayout hold them), and kotlinx's combine of three flows.
package unnamed;

public final class l11 {
    private l11() {
    }

    public static void B(NodeSetter setter, y61 composer, Object value) {
        Updater.set(setter, (UiComposer) composer, value);
    }

    public static void x(y61 composer) {
        Updater.sideEffectInit(composer);
    }

    /** Spacer(modifier) */
    public static void b(y61 composer, ChainableModifier modifier) {
        BoxLayout.box(modifier, composer, 0);
    }
}
