// Stands in for the key-hash update of a new layout node under the name CompositeKeyUpdater; Updater holds it.
package unnamed;

public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    public static void update(int hash, UiComposer composer, NodeSetter setter, UiComposer same) {
        Updater.updateKeyHash(hash, composer, setter, same);
    }
}
