// Stands in for a drag's state holder: the item being dragged, null when none.
package unnamed;

public class DragHandleState {
    public final MutableState2 state = new MutableState2(null);

    /** Whether an item is being dragged. */
    public boolean isActive() {
        return state.getValue() != null;
    }
}
