/*
 * Runs one of the controller's coroutine tasks, chosen by index. Indexes 0 and 8 wait, publish the
 * version name, restart the sync job with a fresh model and reset navigation to the main route.
 * Index 2 and the default branch check for updates and then route or show a message. Other indexes
 * collect event flows, rename one phase, log in, wait for sibling jobs or install actions. The
 * class at the end starts one of these task bodies on a continuation that the caller passes in.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay

import wiki.zyue.timeline.client.data.update.UpdateManager
import wiki.zyue.timeline.shared.model.Phase

suspend fun UpdateCheckTask(l: MembershipSyncController, index: Int) {
    when (index) {
        0 -> {
            // Waits 1.5 s before any restart step runs.
            delay(1500L)
            val nav = l.operationQueue
            val updater = l.appState.updateSource
            // Uses the fixed version string when there is no update source, no state or no current
            // version.
            HomeState.versionName.value = updater?.state?.value?.currentVersion ?: "2026.11.20.1.release"
            val repositories = l.appState.prototype as? TimelineRepository2
            val job = repositories?.syncJob
            if (job != null) {
                // Cancels the old sync job before the model is replaced and startSync is called
                // again.
                job.cancel(null)
            }
            DetailState.detailModel.value = DetailModel()
            // If prototype is not a TimelineRepository2, sync is not restarted, but navigation is
            // still reset.
            repositories?.startSync()
            // The home tab of the main route is home, so the stack is that route alone.
            nav.pageMode.value = PageMode.HOME
            nav.resetTo(MainRoute.INSTANCE)
        }
        1 -> {
            // The platform's self-update service, when it has one.
            val service = l.appState.platform as? UpdateManager
            // Without an UpdateManager platform, nothing is collected and the task returns at
            // once.
            if (service != null) {
                (service as UpdateManager).events.collect(UiEventHandler(l, 2))
            }
        }
        2 -> {
            val versionInfo = l.appState.updateSource?.checkLatest()
            // A null result and a result that is not fresh both lead to the offline message.
            if (versionInfo != null && versionInfo.fresh) {
                // The forced check comes first, so a forced update replaces the stack with
                // UpdateRequired instead of pushing UpdateAvailable.
                if (versionInfo.decision == ForceKind.FORCED) {
                    l.operationQueue.resetTo(UpdateRequired.INSTANCE)
                } else if (versionInfo.hasUpdate()) {
                    // Repeated checks do not stack a second UpdateAvailable page while it is
                    // already current.
                    if (l.operationQueue.current() != UpdateAvailable.INSTANCE) {
                        l.operationQueue.navigate(UpdateAvailable.INSTANCE)
                    }
                } else {
                    ResultChannel.show(l.dialogHelper, "已是最新版本", null, 0L, null, 14)
                }
            } else {
                ResultChannel.show(l.dialogHelper, "暂时无法检查更新，请联网后再试", null, 0L, null, 14)
            }
        }
        3 -> {
            val repositories = l.appState.timelines
            // Suspends until the phases flow emits a value that passes the filter, then treats
            // that value as the phase list.
            val phases = FlowSearch.firstMatching(
                repositories.getPhasesFlow(TimelineHelpers.findTimelineId(l, "新家装修")),
                NonNullFilter(2, null, 1),
            ) as Iterable<Phase>
            // 找到水电阶段，标题还是旧名时改成完整标题
            val phase = phases.first {
                it.title == "水电" || it.title == "水电改造：全屋线路重新规划与开槽布管"
            }
            // Once the phase carries the full title, this check fails, so running the task again
            // changes nothing.
            if (phase.title != "水电改造：全屋线路重新规划与开槽布管") {
                repositories.mergePhases(phase.copy(title = "水电改造：全屋线路重新规划与开槽布管"), phase)
            }
        }
        // Collection runs until cancelled and handles each value that provideValue yields as its
        // snapshot reads change.
        4 -> SnapshotFlows.snapshotFlow(ActionRunner(l, 18)::provideValue).collect(UiEventHandler(l, 4))
        5 -> {
            (l.appState.accounts as TimelineRepository2).verifyLogin("13000000000", "<password>", false)
            l.operationQueue.resetTo(MainRoute.INSTANCE)
        }
        // Waits until the controller's other jobs have finished.
        6 -> {
            // The current job is excluded, because a job that joins itself would never complete.
            val self = currentCoroutineContext()[Job]
            // If the scope has no Job, nothing is joined; otherwise the other children are joined
            // one after another.
            l.coroutineScope.coroutineContext[Job]?.children?.filter { it != self }?.forEach { it.join() }
        }
        7 -> TimelineHelpers.setActions(l)
        8 -> {
            delay(1500L)
            val nav = l.operationQueue
            val updater = l.appState.updateSource
            HomeState.versionName.value = updater?.state?.value?.currentVersion ?: "2026.11.20.1.release"
            val repositories = l.appState.prototype as? TimelineRepository2
            val job = repositories?.syncJob
            if (job != null) {
                job.cancel(null)
            }
            // Same restart as index 0, except that the home model is reset instead of the detail
            // model.
            HomeState.homeModel.value = HomeModel()
            repositories?.startSync()
            nav.pageMode.value = PageMode.HOME
            nav.resetTo(MainRoute.INSTANCE)
        }
        else -> {
            val repositories = l.appState
            val versionInfo = repositories.updateSource?.checkLatest()
            // 低于最低可运行版本时只提示，不进入应用
            if (versionInfo != null && versionInfo.decision == ForceKind.FORCED) {
                ResultChannel.show(
                    l.dialogHelper,
                    "当前版本 " + versionInfo.currentVersion + " 仍低于最低可运行版本 " + versionInfo.minRequired,
                    null, 0L, null, 14,
                )
            } else {
                // Goes to LoginRoute when the observed user is currently null, and to MainRoute
                // otherwise.
                l.operationQueue.resetTo(if (repositories.accounts.observeUser().value == null) LoginRoute.INSTANCE else MainRoute.INSTANCE)
            }
        }
    }
}

/** The task as the controller launches it (launchSync): a coroutine body that runs UpdateCheckTask(l, index). */
class UpdateCheckTask(val l: MembershipSyncController, completion: Any?, val index: Int) : Invokable2 {
    /**
     * first is ignored. If the body suspends, COROUTINE_SUSPENDED is returned; otherwise the
     * body's Unit result is returned.
     */
    override fun g(first: Any?, second: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { UpdateCheckTask(l, index) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<kotlin.Unit>)
    }
}
