// Stands in for an effect's disposal: kind 1 takes a lifecycle observer off its owner, kind 2 releases a shared entry.
package unnamed;

public final class CleanupAction implements Disposable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CleanupAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            if (first != null) {
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleKey) second);
            }
        } else {
            ((EntryRelease) first).run();
        }
    }
}
