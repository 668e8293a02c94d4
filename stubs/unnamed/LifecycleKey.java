// Stands in for androidx.lifecycle's LifecycleObserver: what a lifecycle registry keeps and tells of each event.
package unnamed;

public interface LifecycleKey {
    default void onEvent(LifecycleOwner owner, LifecycleEvent event) {
    }
}
