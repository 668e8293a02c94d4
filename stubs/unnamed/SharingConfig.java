// Stands in for kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(stopTimeout, replayExpiration) under the app's name.
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Unlike the library's WhileSubscribed, which compares both timeouts in equals, this stub's equals
 * is identity.
 */
public final class SharingConfig implements SharingStarted {
    public final SharingStarted started;

    public SharingConfig(long stopTimeoutMillis, long replayExpirationMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow command(kotlinx.coroutines.flow.StateFlow subscriptionCount) {
        return started.command(subscriptionCount);
    }
}
