package unnamed;

/** An observer a JobHolder keeps and tells of each lifecycle event. */
public interface LifecycleKey {
    default void onEvent(LifecycleOwner owner, LifecycleEvent event) {
    }
}
