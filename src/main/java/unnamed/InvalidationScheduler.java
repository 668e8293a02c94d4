/*
 * Batches node invalidation so that a single invalidateNodes action is queued on the owner's
 * pending actions, guarded by the invalidated flag.
 */
package unnamed;

public final class InvalidationScheduler {
    public final NodeHost host;
    public final CoordinateMapper owner;
    public final NodeSet nodesToReinvalidate;
    public final NodeSet nodesToInvalidate;
    /**
     * Set once the action is queued; while it is true, scheduleInvalidation does nothing.
     */
    public boolean invalidated;

    public InvalidationScheduler(NodeHost host, CoordinateMapper owner) {
        this.host = host;
        this.owner = owner;
        NodeSet emptySet = NodeSets.EMPTY;
        this.nodesToReinvalidate = new NodeSet();
        this.nodesToInvalidate = new NodeSet();
    }

    /** Queues invalidateNodes() on the owner's pending actions once. */
    public final void scheduleInvalidation() {
        if (!this.invalidated) {
            ActionTask2 action = new ActionTask2(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, 26);
            Listeners updateNodes = this.owner.pendingActions;
            // The contains check keeps an equal action from being queued twice.
            if (!updateNodes.contains(action)) {
                updateNodes.add(action);
            }
            this.invalidated = true;
        }
    }
}
