package unnamed;

/** A result that is completed once, with a value or a failure (a CompletableDeferred). */
public interface CompletionTarget {
    boolean completeExceptionally(Throwable cause);

    boolean isCompleted();

    /** Fails the target with cause. */
    default void fail(Throwable cause) {
        completeExceptionally(cause);
    }
}
