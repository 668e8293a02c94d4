package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The sync state the screens read, over the engine and the retry monitor that runs it: a sync
 * asked for through the engine's trigger reaches the monitor here.
 */
class SyncCoordinator(
    @JvmField val syncer: SuspendWorker,
    @JvmField val scheduler: ConnectionRetryMonitor,
    @JvmField val hook: SyncEngine,
) : Channel2 {
    @JvmField val syncing = MutableState2(false)

    init {
        scheduler.scope.launch {
            for (request in syncer.syncTrigger.requests) scheduler.requestRetry()
        }
        scheduler.scope.launch {
            syncer.statusFlow.collect { status -> syncing.value = (status as SyncStatus).syncing }
        }
    }

    override fun getStatus(): StateFlow<SyncStatus> = syncer.statusFlow
}
