// Stands in for androidx.lifecycle's LifecycleRegistry.ObserverWithState: one observer and the state it has been told of.
package unnamed;

public final class LifecycleEntry {
    public LifecycleState state;
    public final LifecycleKey observer;

    public LifecycleEntry(LifecycleKey observer, LifecycleState initialState) {
        this.observer = observer;
        this.state = initialState;
    }

    public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState newState = event.getTargetState();
        state = state.compareTo(newState) < 0 ? state : newState;
        observer.onEvent(owner, event);
        state = newState;
    }
}
