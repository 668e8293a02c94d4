package wiki.zyue.timeline.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import unnamed.ComposeHostView
import unnamed.MembershipSyncController
import unnamed.NetworkType
import wiki.zyue.timeline.TimelineApplication
import wiki.zyue.timeline.client.data.update.AndroidUpdater
import wiki.zyue.timeline.diag.DiagApp

/** The running app's container as the application built it, for the self-update tests. */
object UpdateApp {
    const val NEWER = "2026.12.01.1.release"

    fun container() = DiagApp.container()

    /** The Android updater the application builds on first use (MainActivity asks for it the same way). */
    fun updater() = (RuntimeEnvironment.getApplication() as TimelineApplication).appContainer.value as AndroidUpdater

    /** The device's network as the updater's monitor classifies it. */
    @Suppress("UNCHECKED_CAST")
    fun network(updater: AndroidUpdater, type: NetworkType) {
        (updater.networkType as MutableStateFlow<Any?>).value = type
    }

    /** Every state the updater publishes, in order. */
    fun record(updater: AndroidUpdater): MutableList<Any?> {
        val seen = java.util.Collections.synchronizedList(mutableListOf<Any?>())
        CoroutineScope(Dispatchers.Unconfined).launch { updater.stateView.collect { seen += it } }
        return seen
    }

    fun controller(host: ComposeHostView): MembershipSyncController = DiagApp.controller(host)

    fun idleUntil(done: () -> Boolean) = DiagApp.idleUntil(done)
}
