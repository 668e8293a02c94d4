package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector

// The background work the app start (ActionLambda2 case 7) launches on the container's scopes.

/** Looks back at how the previous run ended, then sends the crash reports left on disk by earlier runs. */
class AppInitCoroutine(private val container: AppContainer, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.diagnosticsRepository.check()
        container.crashStore.uploadPendingReports(container.apiClient)
    }
}

/** Sends the handled errors recorded since the last run, a few batches at a time. */
class RefreshCoroutine(private val container: AppContainer, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.healthMonitor.uploadBatch(container.apiClient, START_BATCHES)
    }

    private companion object {
        const val START_BATCHES = 5
    }
}

/**
 * The usage meter's heartbeat (flushPeriodically): every 10 s the time since the last one is counted; the
 * meter drops gaps over 20 s, so a slower beat would lose the time on screen.
 */
class FlushLauncher(private val meter: UsageMeter, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.flushPeriodically(meter)
    }
}

/**
 * Kind 27 (policy, monitor): tells the retry monitor when the default network comes or goes, until
 * cancelled. Kind 12 (scheduler): plans the reminder alarms again.
 */
class DelayedCoroutine(private val first: Any?, private val second: Any?, unused: Any?, private val kind: Int) :
    suspend (Any?) -> Unit {
    constructor(first: Any?, unused: Any?, kind: Int) : this(first, null, unused, kind)

    override suspend fun invoke(value: Any?) {
        if (kind == 27) {
            watchNetwork(first as AndroidSupport, second as ConnectionRetryMonitor)
        } else {
            (first as ReminderScheduler).schedulePlannedReminders()
        }
    }

    private suspend fun watchNetwork(policy: AndroidSupport, monitor: ConnectionRetryMonitor) {
        val manager = policy.context.getSystemService(ConnectivityManager::class.java) ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                monitor.retryChannel.trySend(ConnectionEvent.Connecting)
            }

            override fun onLost(network: Network) {
                monitor.retryChannel.trySend(ConnectionEvent.Disconnected)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        try {
            awaitCancellation()
        } finally {
            manager.unregisterNetworkCallback(callback)
        }
    }
}

/** A collector that runs block on each value (kind 6). */
class RetryWrapper(private val kind: Int, private val block: suspend (Any?) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        block(value)
    }
}
