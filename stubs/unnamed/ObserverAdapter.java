// Stands in for androidx.lifecycle's observer that mirrors each lifecycle event's target state into a StateFlow2.
package unnamed;

public final class ObserverAdapter implements LifecycleKey {
    public final int kind;
    public final StateFlow2 target;

    public ObserverAdapter(int kind, StateFlow2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEvent(LifecycleOwner owner, LifecycleEvent event) {
        target.currentState = event.getTargetState();
        target.refresh();
    }
}
