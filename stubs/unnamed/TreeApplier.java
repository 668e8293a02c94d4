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
}
