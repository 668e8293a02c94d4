package wiki.zyue.timeline.support

import apiserver.ApiServer
import kotlinx.coroutines.runBlocking
import unnamed.AppConfig
import unnamed.AppContainer
import unnamed.ClassReferences
import unnamed.ComposeHostView
import unnamed.LocalScreenContext
import unnamed.MembershipSyncController
import unnamed.UiNode
import unnamed.NodeKeys
import unnamed.ScopeRegistry

/** The running app's container (as the application built it), signed in against the API stand-in. */
object SupportApp {
    fun container(): AppContainer =
        (NodeKeys.koin!!.dispatcher.pending as ScopeRegistry).get(ClassReferences.of(AppContainer::class.java), null) as AppContainer

    fun signIn(server: ApiServer, phone: String): AppContainer = runBlocking {
        val container = container()
        container.sessionRepository.sendCode(phone)
        container.sessionRepository.verifyCode(phone, server.lastCode(phone))
        container
    }

    /** The screens' controller, as the root provides it to the composed screen. */
    fun controller(host: ComposeHostView): MembershipSyncController {
        fun find(node: UiNode): MembershipSyncController? =
            node.locals?.values?.get(LocalScreenContext.INSTANCE) as MembershipSyncController? ?: node.children.firstNotNullOfOrNull { find(it) }
        return find(host.root)!!
    }

    fun startServer(): ApiServer = ApiServer(0).start().also { System.setProperty(AppConfig.API_URL_PROPERTY, it.baseUrl()) }
}
