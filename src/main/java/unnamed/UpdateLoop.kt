package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import wiki.zyue.timeline.client.data.update.AndroidUpdater

/**
 * The updater's background loops, launched once it is built (TimelineTask case 15). Loop 0 follows
 * network changes, 1 checks again when the app comes back to the foreground, 4 starts a check when
 * automatic downloads are switched on.
 */
class UpdateLoop(
  val updater: AndroidUpdater,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
  val loop: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (loop) {
      0 -> updater.networkType.collect { DispatchTask2(5, updater, it).provideValue() }
      1 -> updater.foreground.collect { updater.scheduleIfUnmetered() }
      4 -> updater.autoDownload.drop(1).collect { if (it == true) updater.scheduleIfUnmetered() }
      // 2 (resume a pending install) and 3 (check on each refresh) wait for the updater's
      // installRecheck and checkAndDownload.
      else -> {}
    }
  }
}
