// Stands in for Compose UI's owner tasks run before the next layout; kind 5 (the modifier-local pass) only empties queues that nothing fills here.
package unnamed;

/** Tasks an owner runs before its next layout pass (Compose UI); kind 5 is the modifier-local manager's update pass. */

public final class ScheduleTask implements ValueProvider, kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ScheduleTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object provideValue() {
        if (kind == 5) {
            // The pass ends the schedule and takes the pending nodes; the stand-in has no consumers to tell.
            NodeTraverser traverser = (NodeTraverser) target;
            traverser.scheduled = false;
            for (NodeQueue queue : new NodeQueue[] {traverser.pendingDetach, traverser.pendingUpdate, traverser.pendingStart, traverser.pendingStop}) {
                if (queue != null) {
                    queue.clear();
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return provideValue();
    }

    // Equal tasks for one target, so an owner queues it once.
    @Override
    public boolean equals(Object other) {
        return other instanceof ScheduleTask && ((ScheduleTask) other).kind == kind && ((ScheduleTask) other).target == target;
    }

    @Override
    public int hashCode() {
        return kind * 31 + System.identityHashCode(target);
    }
}
