// Stands in for the Compose runtime's snapshot helpers as the app's snapshot wrappers (FallbackRange) call them: the
// global snapshot of ObservedSnapshot, observer merging, and a read-only wrapper with an observer of its own.
package unnamed;

public final class SnapshotSupport {
    public static final ObservedSnapshot GLOBAL = new ObservedSnapshot(GlobalSnapshot.ID, IdSet.EMPTY, null, null);

    private SnapshotSupport() {
    }

    /** One read observer calling observer, then parent when mergeParent is set; either alone when the other is null. */
    public static UnaryFunction mergeReadObservers(UnaryFunction observer, UnaryFunction parent, boolean mergeParent) {
        return mergeWriteObservers(observer, mergeParent ? parent : null);
    }

    /** One write observer calling observer, then parent; either alone when the other is null or the same. */
    public static UnaryFunction mergeWriteObservers(UnaryFunction observer, UnaryFunction parent) {
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        return state -> {
            observer.invoke(state);
            parent.invoke(state);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A read-only snapshot over view calling observer on reads; owns: disposing it disposes view. */
    public static SnapshotView wrapReadOnly(SnapshotView view, UnaryFunction observer, boolean owns) {
        return ObservedSnapshot.readOnlyOver(view, observer, owns);
    }
}
