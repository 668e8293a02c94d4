// Stands in for Compose's MutableVector as a queue of pending nodes or tasks: Listeners is the one kept.
package unnamed;

public interface NodeQueue {
    boolean contains(Object item);

    boolean add(Object item);

    void clear();
}
