// Stands in for a library list's item callbacks as its caller builds them: the two item actions and the item count, read when built.
package unnamed;

public final class ItemCallbacks {
    public final SuspendFunction onItem;
    public final SuspendFunction1 onKey;
    public final int count;

    public ItemCallbacks(SuspendFunction onItem, SuspendFunction1 onKey, int count) {
        this.onItem = onItem;
        this.onKey = onKey;
        this.count = count;
    }
}
