package wiki.zyue.timeline.diag

import android.os.Looper
import apiserver.ApiServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig
import unnamed.AppContainer
import unnamed.ClassReferences
import unnamed.ComposeHostView
import unnamed.LocalScreenContext
import unnamed.MembershipSyncController
import unnamed.UiNode
import unnamed.NodeKeys
import unnamed.ScopeRegistry

/** The running app's container as the application built it, and what the diagnostics tests do with it. */
object DiagApp {
    fun startServer(): ApiServer = ApiServer(0).start().also { System.setProperty(AppConfig.API_URL_PROPERTY, it.baseUrl()) }

    fun container() = (NodeKeys.koin!!.dispatcher.pending as ScopeRegistry).get(ClassReferences.of(AppContainer::class.java), null) as AppContainer

    fun signIn(server: ApiServer, phone: String = "13800138000"): AppContainer = container().also {
        runBlocking {
            it.sessionRepository.sendCode(phone)
            it.sessionRepository.verifyCode(phone, server.lastCode(phone))
        }
    }

    /** The screens' controller, as the root provides it to the composed screen. */
    fun controller(host: ComposeHostView): MembershipSyncController {
        fun find(node: UiNode): MembershipSyncController? =
            node.locals?.values?.get(LocalScreenContext.INSTANCE) as MembershipSyncController? ?: node.children.firstNotNullOfOrNull { find(it) }
        return find(host.root)!!
    }

    /** Runs the main looper while real time passes, until [done] holds (10 s at most). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The process ends and the app starts again on the same files: the application builds a new container. */
    fun restart(): AppContainer {
        container().close()
        NodeKeys.koin = null
        RuntimeEnvironment.getApplication().onCreate()
        return container()
    }
}
