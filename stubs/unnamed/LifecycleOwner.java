// Stands in for androidx.lifecycle's LifecycleOwner: anything that has a lifecycle.
package unnamed;

public interface LifecycleOwner {
    JobHolder getLifecycle();
}
