// Stands in for a library resource that a coroutine releases when it ends (closing frees it).
package unnamed;

public interface ReleasableResource extends java.io.Closeable {
    /** Frees the resource; ReleaseEffect ignores what this throws. */
    static void release(ReleasableResource resource) throws java.io.IOException {
        resource.close();
    }
}
