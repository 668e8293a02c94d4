package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import wiki.zyue.timeline.client.data.update.AndroidUpdater
import wiki.zyue.timeline.client.data.update.InstallTracker

/**
 * The updater's background loops, launched once it is built (TimelineTask case 15). Loop 0 follows
 * network changes, 1 checks again when the app comes back to the foreground, 2 applies install
 * results, goes on with an install the leave was asked for, and watches a session left waiting on the user, 3 looks at the offer on each refresh, 4 starts a check when automatic downloads are switched on.
 */
class UpdateLoop(
  val updater: AndroidUpdater,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
  val loop: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (loop) {
      0 -> updater.networkType.collect { DispatchTask2(5, updater, it).provideValue(); updater.scheduleIfUnmetered() }
      1 -> updater.foreground.collect { updater.scheduleIfUnmetered() }
      // The result the start found for an install of an earlier run, then each result the installer broadcasts.
      2 -> {
        // Sent for the leave to install apps less than half an hour before this start, which has it now: the install goes on.
        updater.pendingVersion?.let { updater.install(it) }
        when (val after = updater.pendingResult?.after) {
          CancelledMarker.INSTANCE -> updater.applyInstallEvent(InstallEvent(InstallOutcome.CANCELLED_BY_USER, 0L))
          is FailedJob -> updater.applyInstallEvent(InstallEvent(InstallOutcome.FAILED, after.errorCode.toLong()))
          else -> {}
        }
        // Each time the app is in front again while the session of this install record waits on the user, it is
        // watched: one the user left in the system's prompt ends as cancelled.
        scope.launch {
          updater.resumed.collectLatest {
            // Back from 去设置 with the leave to install given, the install goes on (打开后回到这里就会继续).
            if (updater.stateView.value == StatusNeedsPermission && updater.installerHost.isReady()) updater.loadRecord()?.let { updater.install(it.version) }
            InstallTracker.pendingId?.takeIf { it == updater.loadRecord()?.sessionId }?.let { StaleSessionCleaner(it, updater.installerHost)(this) }
          }
        }
        InstallTracker.eventFlow.collect { updater.applyInstallEvent(it as InstallEvent) }
      }
      // Each refresh and each new check result looks at the offer again.
      3 -> kotlinx.coroutines.flow.merge(updater.source.ticks, updater.updateChecker.state).collect { updater.checkAndDownload() }
      4 -> updater.autoDownload.drop(1).collect { if (it == true) updater.scheduleIfUnmetered() }
      else -> {}
    }
  }
}
