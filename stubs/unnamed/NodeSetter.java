// Stands in for the Compose runtime's node update block (Updater.set's block): writes one property of a node.
package unnamed;

public interface NodeSetter {
    void set(UiNode node, Object value);
}
