/*
 * Performs atomic updates on fields of futures and waiter nodes through five field updaters, one
 * for each field. Each compare-and-set method retries while the field still holds the expected
 * value and returns false only once it holds something else. A field updater's compareAndSet is
 * atomic only with respect to other compareAndSet and set calls on that updater. The two setters
 * use lazySet, an ordered write that may become visible to other threads later than a plain
 * volatile write. casCompletion always installs ListenerNode.closed, whatever the caller expected.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectiveAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater completionUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;

    public ReflectiveAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater completionUpdater, AtomicReferenceFieldUpdater resultUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.completionUpdater = completionUpdater;
        this.resultUpdater = resultUpdater;
    }

    @Override
    public final boolean casCompletion(FutureBase future, ListenerNode expected) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.completionUpdater;
            // The completion field changes only from the expected node to the closed marker.
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, ListenerNode.closed)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean casResult(FutureBase future, Object expected, Object updated) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.resultUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, updated)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }

    @Override
    public final boolean casState(FutureBase future, WaiterNode expected, WaiterNode updated) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expected, updated)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expected);
        return false;
    }

    @Override
    public final void setNext(WaiterNode node, WaiterNode newNext) {
        // Uses lazySet, so the new link may reach other threads later than a volatile write would.
        this.nextUpdater.lazySet(node, newNext);
    }

    @Override
    public final void setThread(WaiterNode node, Thread newThread) {
        this.threadUpdater.lazySet(node, newThread);
    }
}
