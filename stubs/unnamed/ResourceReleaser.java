// Stands in for a releasable resource that a posted runnable frees (DispatchRunnable kinds 5 and 7).
package unnamed;

public interface ResourceReleaser {
    void release();

    static void release(ResourceReleaser resource) {
        resource.release();
    }
}
