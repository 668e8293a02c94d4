/*
 * Runs two server calls and routes each result to a dialog, navigation or the license state.
 * undoSubscription resets state to false after showing any outcome. checkMembership stores a
 * MembershipStatus, sends LoginRequired to the login route and reports any other result as
 * unreachable.
 */
package unnamed

class UndoSubscriptionCoroutine(
    private val appState: AppState,
    private val membershipSync: MembershipSyncController,
    private val state: LicenseState,
) {
    suspend fun undoSubscription() {
        when (val result = appState.dataSource.sendRequest()) {
            SuspendedUnit -> membershipSync.dialogHelper.show("已撤销注销")
            is MessageResult -> membershipSync.dialogHelper.show(result.message)
            ServerUnreachable -> membershipSync.dialogHelper.show("连不上服务器，没有撤销")
            else -> membershipSync.dialogHelper.show("撤销失败，请稍后再试")
        }
        state.setValue(false)
    }

    suspend fun checkMembership() {
        when (val result = appState.dataSource.setPrivate(false)) {
            LoginRequired -> membershipSync.navigator.navigate(LoginRoute.INSTANCE)
            is MembershipStatus -> state.setValue(result)
            else -> ErrorReporter.unreachable()
        }
    }
}
