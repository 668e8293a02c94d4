// Stands in for Compose's node Updater.set, the new-node check and Spacer under their short names (Updater and
// BoxLayout hold them), and kotlinx's combine of three flows.
package unnamed;

public final class NodeUpdaterHelpers {
    private NodeUpdaterHelpers() {
    }

    public static void B(NodeSetter setter, ComposerBase composer, Object value) {
        Updater.set(setter, (UiComposer) composer, value);
    }

    public static void x(ComposerBase composer) {
        Updater.sideEffectInit(composer);
    }

    /** Spacer(modifier) */
    public static void b(ComposerBase composer, ChainableModifier modifier) {
        BoxLayout.box(modifier, composer, 0);
    }
}
