// Stands in for navigation3's view-model decorator: clears a popped entry's view models and gives each entry its own store.
package unnamed;

public final class ContinuationWrapper4 extends EntryDecorator {
    public ContinuationWrapper4(Object onPop, Object decorate) {
        super(onPop, decorate);
    }
}
