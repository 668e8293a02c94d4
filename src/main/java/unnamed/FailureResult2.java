/*
 * Holds one Throwable in a final field as a failure value.
 */
package unnamed;

public final class FailureResult2 {
    public final Throwable failure;

    public FailureResult2(Throwable th) {
        this.failure = th;
    }
}
