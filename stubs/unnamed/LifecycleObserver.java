// Stands in for a library type its callers name: as the image loader's request delegate (coil's RequestDelegate) it
// starts with the request, waits until its lifecycle lets it run, and detaches when done; by default none of these
// has anything to do.
package unnamed;

public interface LifecycleObserver {
    default void start() {
    }

    default Object awaitState(SuspendingContinuation3 continuation) {
        return UnitValue.INSTANCE;
    }

    default void detach() {
    }
}
