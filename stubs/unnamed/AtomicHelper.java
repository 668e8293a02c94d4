// Stands in for a listenable future's (Guava's) strategy for its atomic field updates: each way of doing them extends this.
package unnamed;

public abstract class AtomicHelper {
    public abstract boolean casCompletion(FutureBase future, ListenerNode expected);

    public abstract boolean casResult(FutureBase future, Object expected, Object updated);

    public abstract boolean casState(FutureBase future, WaiterNode expected, WaiterNode updated);

    public abstract void setNext(WaiterNode node, WaiterNode newNext);

    public abstract void setThread(WaiterNode node, Thread newThread);
}
