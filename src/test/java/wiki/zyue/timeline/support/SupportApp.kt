package wiki.zyue.timeline.support

import apiserver.ApiServer
import unnamed.AppContainer
import unnamed.ComposeHostView
import unnamed.MembershipSyncController
import wiki.zyue.timeline.diag.DiagApp

/** The running app's container (as the application built it), signed in against the API stand-in: DiagApp's. */
object SupportApp {
    fun container(): AppContainer = DiagApp.container()

    fun signIn(server: ApiServer, phone: String): AppContainer = DiagApp.signIn(server, phone)

    fun controller(host: ComposeHostView): MembershipSyncController = DiagApp.controller(host)
}
