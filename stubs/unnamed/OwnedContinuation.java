// Stands in for kotlinx.coroutines' CancellableContinuationWithOwner: a lock waiter's continuation together with the owner it locks for.
package unnamed;

public interface OwnedContinuation {
    Object getOwner();
}
