package unnamed;

/** One observer in a JobHolder and the state it has been told of so far. */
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
