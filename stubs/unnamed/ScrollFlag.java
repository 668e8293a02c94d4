// Stands in for a scroll state's isScrollInProgress as a state object: read() tells whether its store is being dragged.
package unnamed;

public final class ScrollFlag {
    private final IndexedStore store;

    public ScrollFlag(IndexedStore store) {
        this.store = store;
    }

    public Boolean read() {
        return store.dragging;
    }
}
