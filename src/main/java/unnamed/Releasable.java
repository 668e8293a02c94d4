package unnamed;

/**
 * Adds an explicit release step to a ResourceHandle. Each implementation defines what release
 * frees.
 */
public interface Releasable extends ResourceHandle {

  void release();
}
