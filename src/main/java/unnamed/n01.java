package unnamed;

public interface n01 {
    /**
     * The second argument carries the caller's continuation.
     */
    Object b(Object actionCount, z90 continuation);
}
