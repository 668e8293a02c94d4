// Stands in for the Compose runtime's node Updater helpers under the name IntSlot (Updater holds them): set a node
// property, the new-node check, the key-hash update, and Spacer.
package unnamed;

public final class IntSlot {
    private IntSlot() {
    }

    public static void set(NodeSetter setter, ComposerBase composer, Object value) {
        Updater.set(setter, (UiComposer) composer, value);
    }

    public static void updateNode(NodeSetter setter, ComposerBase composer, Object value) {
        Updater.set(setter, (UiComposer) composer, value);
    }

    public static void sideEffectInit(ComposerBase composer) {
        Updater.sideEffectInit(composer);
    }

    public static void applyKeyHash(ComposerBase composer) {
        Updater.sideEffectInit(composer);
    }

    /** Drops a text field's selection handles; the stand-in runtime draws none. */
    public static void dispose(TimelinesScreenState state) {
    }

    public static void spacer(ComposerBase composer, Object modifier) {
        BoxLayout.box(modifier, composer, 0);
    }
}
