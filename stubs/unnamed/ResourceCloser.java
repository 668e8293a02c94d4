// Stands in for a releasable resource that a posted runnable frees (DispatchRunnable kinds 5 and 7).
package unnamed;

public interface ResourceCloser {
    void release();

    static void release(ResourceCloser resource) {
        resource.release();
    }
}
