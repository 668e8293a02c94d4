/*
 * Declares resuming a cancellable continuation after a timeout in milliseconds. It also offers
 * scheduling a Runnable after a delay.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface DelayedExecutor {

    void resumeAfter(long timeoutMillis, CancellableContinuation continuation);

    default DisposableHandle scheduleRunnable(long delay, Runnable block, CoroutineContext context) {
        // By default the Runnable is handed to the shared MainDelayHolder.delay instead of an
        // implementation-specific scheduler.
        return MainDelayHolder.delay.scheduleRunnable(delay, block, context);
    }
}
