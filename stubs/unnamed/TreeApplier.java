// Stands in for the Compose runtime's Applier interface under the name its implementations give it.
package unnamed;

public interface TreeApplier extends Applier {
    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    /** The node the cursor is on; an applier that keeps no cursor has none. */
    default Object current() {
        return null;
    }

    default void insertBottomUp(int index, Object instance) {
    }

    /** Called once the changes of a pass are all applied. */
    default void clear() {
    }

    default void onReuse() {
    }

    Object getRoot();

    /** Compose's onBeginChanges: nothing to prepare unless an applier says so. */
    default void startGroup() {
    }

    /** A node update that needs no step of its own on the tree. */
    default void updateNode(int index, Object node) {
    }

    /** Compose's Applier.apply(block, value): runs the block on the current node. */
    default void createNode(Lambda2 factory, Object anchor) {
        factory.invoke(current(), anchor);
    }
}
