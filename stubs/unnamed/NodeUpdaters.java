// Stands in for the Compose runtime's Updater.set under the name NodeUpdaters; Updater holds it.
package unnamed;

public final class NodeUpdaters {
    private NodeUpdaters() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** The node check after a key hash write; the callers also name it sideEffectInit. */
    public static void applyKeyHash(ComposerBase composer) {
        Updater.sideEffectInit(composer);
    }

    /** Spacer(modifier); IntSlot holds it. */
    public static void spacer(ComposerBase composer, Object modifier) {
        IntSlot.spacer(composer, modifier);
    }
}
