// Stands in for a modifier node that takes over drags begun on the nodes below it (found by SpecNodeKey.KEY).
package unnamed;

public interface SpecNode extends TraversableNode {
    /** Follows the drag that began at position on source until it ends, reporting through done; suspends meanwhile. */
    Object drag(PointerDragState source, long position, DragCallback done, Continuation continuation);
}
