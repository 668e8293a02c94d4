package unnamed;

/** Anything that has a lifecycle (an activity, the process). */
public interface LifecycleOwner {
    JobHolder getLifecycle();
}
