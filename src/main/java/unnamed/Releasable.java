package unnamed;

/**
 * Adds an explicit release step to a closeable handle. Each implementation defines what release
 * frees.
 */
public interface Releasable extends AutoCloseable {

  void release();
}
