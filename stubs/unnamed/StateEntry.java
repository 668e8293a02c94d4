// Stands in for navigation3's saveable-state decorator: clears a popped entry's saved state and keeps each entry's state while shown.
package unnamed;

public final class StateEntry extends EntryDecorator {
    public StateEntry(Object onPop, Object decorate) {
        super(onPop, decorate);
    }
}
