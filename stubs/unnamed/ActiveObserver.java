// Stands in for androidx.lifecycle's LiveData observer wrapper: a lifecycle observer that can be switched off.
package unnamed;

public interface ActiveObserver extends LifecycleKey {
    void setActive(boolean active);
}
