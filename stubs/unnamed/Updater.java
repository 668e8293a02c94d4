// Stands in for the Compose runtime's Updater.set and the key-hash update a layout node gets, under the names the callers
// use: a node property is written when the node is new or the value differs from the one remembered at this call site.
package unnamed;

import java.util.Objects;

public final class Updater {
    private Updater() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.applyUpdate(setter, value);
        }
    }

    public static void updateNodeState(NodeSetter setter, UiComposer composer, Object value) {
        set(setter, composer, value);
    }

    /** The compound key hash of a node; given twice the composer, as the callers do. */
    public static void updateKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same) {
        set(setter, composer, hash);
    }

    /** The layout node's init side effect (node update 23), applied after its key hash; ComposeUtils3 has it too. */
    public static void sideEffectInit(ComposerBase composer) {
        ((UiComposer) composer).applyUpdate(new IndexedNodeUpdate(23), kotlin.Unit.INSTANCE);
    }
}
