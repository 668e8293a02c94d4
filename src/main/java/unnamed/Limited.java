package unnamed;

/**
 * An outcome held back by a limit; LimitReached carries the limit.
 */
public interface Limited extends Message {
}
