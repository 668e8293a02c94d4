package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

import wiki.zyue.timeline.client.data.update.UpdateManager
import wiki.zyue.timeline.shared.model.Phase

suspend fun UpdateCheckTask(l: MembershipSyncController, index: Int) {
    when (index) {
        0 -> {
            // Waits 1.5 seconds first; this case and case 8 differ only in resetting detailModel
            // versus homeModel.
            delay(1500L)
            val nav = l.operationQueue
            val updater = l.appState.updateSource
            // Falls back to the built-in version string when there is no updater or no state
            // value.
            HomeState.versionName.value = updater?.state?.value?.currentVersion ?: "2026.11.20.1.release"
            val job = l.repositories.backgroundJob
            // Any background job is cancelled before reload and the navigation reset.
            if (job != null) {
                (job as BackgroundJob).cancelWith(null)
            }
            DetailState.detailModel.value = DetailModel()
            l.reload()
            nav.pageMode.value = PageMode.HOME
            nav.resetTo(MainRoute.INSTANCE, HomeRoute)
        }
        1 -> {
            val service = l.updateService()
            if (service != null) {
                EventStream.collectAll((service as UpdateManager).events, UiEventHandler(l, 2))
            }
        }
        2 -> {
            val versionInfo = l.appState.updateSource?.checkLatest()
            // A null or failed check shows the offline message; a forced result replaces the whole
            // stack.
            if (versionInfo != null && versionInfo.fresh) {
                if (versionInfo.decision == ForceKind.FORCED) {
                    l.operationQueue.resetTo(UpdateRequired.INSTANCE)
                } else if (versionInfo.hasUpdate()) {
                    // Avoids pushing UpdateAvailable again when it is already current.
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
            val repositories = l.repositories
            val phases = FlowSearch.firstMatching(
                repositories.phases.observePhases(TimelineHelpers.timelineIdFor(l, "新家装修")),
                PhaseListCheck(2, null, 1),
            ) as Iterable<Phase>
            // 找到水电阶段，标题还是旧名时改成完整标题
            val phase = phases.first {
                // first throws NoSuchElementException when no phase carries either title.
                it.title == "水电" || it.title == "水电改造：全屋线路重新规划与开槽布管"
            }
            // Skipping an already renamed phase means repeated runs write nothing.
            if (phase.title != "水电改造：全屋线路重新规划与开槽布管") {
                repositories.phases.updatePhase(phase.copy(title = "水电改造：全屋线路重新规划与开槽布管"), phase)
            }
        }
        4 -> SnapshotFlows.of(StateReader(l, 18)).collectInto(UiEventHandler(l, 4))
        5 -> {
            l.repositories.account.authenticate("13000000000", "<password>", false)
            l.operationQueue.resetTo(LoginSuccess)
        }
        6 -> ControllerJobs.forController(l).awaitFinish()
        7 -> ControllerActions.perform(l)
        8 -> {
            delay(1500L)
            val nav = l.operationQueue
            val updater = l.appState.updateSource
            HomeState.versionName.value = updater?.state?.value?.currentVersion ?: "2026.11.20.1.release"
            val job = l.repositories.backgroundJob
            if (job != null) {
                (job as BackgroundJob).cancelWith(null)
            }
            HomeState.homeModel.value = HomeModel()
            l.reload()
            nav.pageMode.value = PageMode.HOME
            nav.resetTo(MainRoute.INSTANCE, HomeRoute)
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
                l.operationQueue.resetTo(if (repositories.accounts.observeUser().value == null) LoginRoute.INSTANCE else MainRoute.INSTANCE)
            }
        }
    }
}

/** The task as the controller launches it (launchSync): a coroutine body that runs UpdateCheckTask(l, index). */
class UpdateCheckTask(val l: MembershipSyncController, completion: Any?, val index: Int) : c61 {
    override fun g(first: Any?, second: Any?): Any? {
        val body: suspend () -> kotlin.Unit = { UpdateCheckTask(l, index) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<kotlin.Unit>)
    }
}
