package unnamed;

/**
 * Base of the load states; Idle is the one with nothing loading.
 */
public abstract class LoadState {
}
