// Stands in for Compose UI's SemanticsModifierNode: a node that adds properties and actions to its layout node's semantics.
package unnamed;

public interface SemanticsModifierNode {
    void populateSemantics(PropertyReceiver receiver);

    /** shouldClearDescendantSemantics: whether the semantics of the node's descendants are dropped. */
    default boolean isClipEnabled() {
        return false;
    }

    /** Whether the node's content can be filled in by the platform's autofill. */
    default boolean isAutofillSupported() {
        return false;
    }
}
