// Stands in for the Compose runtime's Updater.set under the name NodeUpdaters; Updater holds it.
package unnamed;

public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        Updater.set(setter, composer, value);
    }
}
