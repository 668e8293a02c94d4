// Stands in for Compose UI's SemanticsModifierNode under a second name: a node that writes its semantics values.
package unnamed;

public interface Writable extends SemanticsModifierNode {
    void writeValue(ValueWriter writer);

    @Override
    default void populateSemantics(PropertyReceiver receiver) {
        writeValue(receiver);
    }
}
