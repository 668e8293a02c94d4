// Stands in for a modifier node whose presses start drags that the nearest SpecNode above it follows.
package unnamed;

public abstract class PointerDragState extends ModifierNode2 {
    /** The drag that began at the press ended, moved by offset (packed like PointerOrigin). */
    public abstract void onDragged(long offset);
}
