package unnamed;

/**
 * A delegate hook; NoOpDelegate is the one that does nothing.
 */
public interface Delegate {
}
