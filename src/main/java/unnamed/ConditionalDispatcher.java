/*
 * Wraps a StateChangeHandler so that TextFieldValue changes reach it only while the active slot in
 * stateRef holds this very wrapper. Once another wrapper becomes active, this one drops each
 * previous/current pair it gets.
 */
package unnamed;

public final class ConditionalDispatcher {
    public final ActiveDispatcherRef stateRef;
    public final StateChangeHandler dispatcher;

    public ConditionalDispatcher(ActiveDispatcherRef stateRef, StateChangeHandler dispatcher) {
        this.stateRef = stateRef;
        this.dispatcher = dispatcher;
    }

    // Forwards the change only while this dispatcher is the active one.
    public final void dispatch(TextFieldValue previous, TextFieldValue current) {
        if (CollectionUtils2.areEqual((ConditionalDispatcher) stateRef.active.get(), this)) {
            dispatcher.handle(previous, current);
        }
    }
}
