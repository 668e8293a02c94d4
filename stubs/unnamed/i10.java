// Stands in for Compose's SaveableStateRegistry.Entry: what registering a value provider gives back; release() unregisters it.
package unnamed;

public interface i10 {
    void release();
}
