// Stands in for Compose UI's compound-key-hash update of a new layout node under the name NodeHelpers; Updater holds it.
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setCompositeHash(int hash, ComposerBase composer, NodeSetter setter, ComposerBase same) {
        Updater.updateKeyHash(hash, (UiComposer) composer, setter, (UiComposer) same);
    }

    public static void applyCompositeKeyHash(int hash, ComposerBase composer, NodeSetter setter, ComposerBase same) {
        Updater.updateKeyHash(hash, (UiComposer) composer, setter, (UiComposer) same);
    }
}
