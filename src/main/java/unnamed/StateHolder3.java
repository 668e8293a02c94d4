package unnamed;

/**
 * A repository holding one account's session state; the container closes each one when the session
 * ends.
 */
public interface StateHolder3 {
    void close();
}
