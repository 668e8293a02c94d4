package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Times one trip away from the app: startedFlow completes at the first pause, resumedFlow at the
 * resume after it, and pausedAt / resumedAt hold their elapsed-realtime readings.
 */
public final class ActivityTimer {
    public final CompletableDeferred startedFlow = CompletableDeferredKt.CompletableDeferred(null);
    public final CompletableDeferred resumedFlow = CompletableDeferredKt.CompletableDeferred(null);
    public long pausedAt;
    public long resumedAt;
}
