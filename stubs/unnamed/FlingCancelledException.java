// Stands in for Compose foundation's FlingCancellationException: a scroll asked of a fling that no longer runs.
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlingCancelledException extends CancellationException {
    /** mask is the Kotlin constructor's defaults mask; the message is always given here. */
    public FlingCancelledException(String message, int mask) {
        super(message);
    }
}
