package wiki.zyue.timeline.update

import android.os.Looper
import apiserver.ApiServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ComposeHostView
import unnamed.LocalScreenContext
import unnamed.MembershipSyncController
import unnamed.NetworkType
import unnamed.UiNode
import wiki.zyue.timeline.TimelineApplication
import wiki.zyue.timeline.client.data.update.AndroidUpdater
import unnamed.AppConfig
import unnamed.AppContainer
import unnamed.ClassReferences
import unnamed.NodeKeys
import unnamed.ScopeRegistry

/** The running app's container as the application built it, for the self-update tests. */
object UpdateApp {
    const val NEWER = "2026.12.01.1.release"

    fun startServer(): ApiServer = ApiServer(0).start().also { System.setProperty(AppConfig.API_URL_PROPERTY, it.baseUrl()) }

    fun container() = (NodeKeys.koin!!.dispatcher.pending as ScopeRegistry).get(ClassReferences.of(AppContainer::class.java), null) as AppContainer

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

    /** The screens' controller, as the root provides it to them. */
    fun controller(host: ComposeHostView): MembershipSyncController {
        fun find(node: UiNode): MembershipSyncController? =
            node.locals?.values?.get(LocalScreenContext.INSTANCE) as MembershipSyncController? ?: node.children.firstNotNullOfOrNull { find(it) }
        return find(host.root)!!
    }

    fun stop() {
        container().close()
        NodeKeys.koin = null
    }

    /** Runs the main looper while real time passes, until [done] holds (10 s at most). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
