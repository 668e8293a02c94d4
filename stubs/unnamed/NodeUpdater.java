// Stands in for the Compose runtime's Updater.set under the name NodeUpdater; Updater holds it.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, ComposerBase composer, Object value) {
        Updater.set(setter, (UiComposer) composer, value);
    }

    /** Updater.reconcile: the node's first-update step between its key hash and its modifier. */
    public static void reconcile(ComposerBase composer) {
        Updater.sideEffectInit(composer);
    }
}
