// Stands in for the Compose runtime's Updater.set under the name NodeUpdates; Updater holds it.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(NodeSetter setter, ComposerBase composer, Object value) {
        Updater.set(setter, (UiComposer) composer, value);
    }

    /** The node check after the key hash is set (Updater.sideEffectInit). */
    public static void prepare(ComposerBase composer) {
        Updater.sideEffectInit(composer);
    }
}
