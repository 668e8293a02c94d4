/*
 * Handler node attached to a ContinuationCallback job that can detach itself from that job.
 * dispose reads the job's state in a loop. When this node is the whole state, it compare-and-swaps
 * TimelineUtils2.TRUE_BOX in. When the state holds a handler list, it unlinks itself by pointing
 * its next link at a removed marker. The job field must be set before dispose, toString or
 * getParent, because getJob throws when it is null.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobHandlerNode extends TintHolderBase implements Releasable, IncompleteState {
    public ContinuationCallback job;

    @Override
    public final void dispose() {
        ContinuationCallback job2 = getJob();
        while (true) {
            Object state = job2.getState();
            if (!(state instanceof JobHandlerNode)) {
                // The job keeps a list of handlers: unlink this node from it
                if (state instanceof IncompleteState && ((IncompleteState) state).getList() != null) {
                    while (true) {
                        Object node = getNext();
                        // Stops when the successor is already a removed marker or this node links
                        // to itself.
                        if (node instanceof RemovedRef) {
                            return;
                        }
                        if (node == this) {
                            return;
                        }
                        TintHolderBase next = (TintHolderBase) node;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedOffset = TintHolderBase.REMOVED_REF_OFFSET;
                        // Reuses the removed marker cached on the successor, creating and storing
                        // one if none is there.
                        RemovedRef removed = (RemovedRef) unsafe.getObjectVolatile(next, removedOffset);
                        if (removed == null) {
                            removed = new RemovedRef(next);
                            unsafe.putObjectVolatile(next, removedOffset, removed);
                        }
                        Unsafe unsafe2;
                        long fieldOffset;
                        do {
                            unsafe2 = UnsafeAccess.UNSAFE;
                            fieldOffset = TintHolderBase.NEXT_OFFSET;
                            // Swapping this node's next link to the marker removes it, and
                            // finishRemoval on the successor completes the unlink. If the swap
                            // fails but next is unchanged it is retried; otherwise the outer loop
                            // reads next again.
                            if (unsafe2.compareAndSwapObject(this, fieldOffset, node, removed)) {
                                next.finishRemoval();
                                return;
                            }
                        } while (unsafe2.getObjectVolatile(this, fieldOffset) == node);
                    }
                }
                // Completed states, and incomplete ones without a list, leave nothing to unlink.
                return;
            }
            if (state != this) {
                // Another handler node is the state, so dispose leaves it untouched.
                break;
            }
            // This node is the job's only state: replace it with the empty state
            BooleanBox trueBox = TimelineUtils2.TRUE_BOX;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = ContinuationCallback.STATE_OFFSET;
                // The swap is retried while the state is still this node; if the state changed,
                // the outer loop examines the new one.
                if (unsafe.compareAndSwapObject(job2, stateOffset, state, trueBox)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job2, stateOffset) == state);
        }
    }

    public final ContinuationCallback getJob() {
        ContinuationCallback job2 = this.job;
        if (job2 != null) {
            return job2;
        }
        Objects2.throwUninitialized("job");
        throw null;
    }

    public abstract boolean isHandlerActive();

    public abstract void onCancellation(Throwable th);

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append(getClass().getSimpleName());
        str.append('@');
        str.append(ResultWrapper.hexAddress(this));
        str.append("[job@");
        str.append(ResultWrapper.hexAddress(getJob()));
        str.append(']');
        return str.toString();
    }

    /**
     * A lone handler used as the job state stands for an active job that has no handler list.
     */
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final HandlerList getList() {
        return null;
    }

    public CoroutineJob getParent() {
        return getJob();
    }
}
