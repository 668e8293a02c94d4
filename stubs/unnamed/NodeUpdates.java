// Stands in for the Compose runtime's Updater.set under the name NodeUpdates; Updater holds it.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(NodeSetter setter, y61 composer, Object value) {
        Updater.set(setter, (UiComposer) composer, value);
    }

    /** The node check after the key hash is set (Updater.sideEffectInit). */
    public static void prepare(y61 composer) {
        Updater.sideEffectInit(composer);
    }
}
