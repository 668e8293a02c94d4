/*
 * While the listener handles an event, min holds the lower of the event's target state and the
 * previous min. After the listener returns, min is set to the target state.
 */
package unnamed;

public final class MinTracker {
    public LifecycleState min;

    public TouchEventListener listener;

    public final void visit(OwnerRef ownerRef, LifecycleEvent event) {
        LifecycleState a = event.getTargetState();
        LifecycleState lifecycleState = this.min;
        this.min = a.compareTo(lifecycleState) < 0 ? a : lifecycleState;
        this.listener.onEvent((LifecycleOwner) ownerRef, event);
        this.min = a;
    }
}
