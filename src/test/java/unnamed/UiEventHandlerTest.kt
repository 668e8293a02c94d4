/*
 * Builds a fresh controller for each notice, hands the notice to UiEventHandler, then reads the
 * route the notice leaves as the current entry of the controller's operation queue.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session notices the controller's host routes: a disabled account to its page, any other end to sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiEventHandlerTest {
    private fun controller(): MembershipSyncController {
        val holder = MutableState2(null)
        // provideValue fills the holder, and the cast to AppState below depends on it running
        // first.
        StateUpdater(holder, 1).provideValue()
        return MembershipSyncController(holder.value as AppState, DrawParams(SplashRoute.INSTANCE), SyncSessionHolder(),
            ViewModelScope(), ConnectivityMonitor("graphite"), null)
    }

    @Test
    fun disabledAccountOpensTheBannedPageOtherEndsReturnToSignIn() = runBlocking {
        val disabled = controller()
        UiEventHandler(disabled, 1).emit(SessionNotice(SessionEndReason.DISABLED, "账号已停用"))
        assertEquals(BannedStatus.INSTANCE, disabled.operationQueue.current())

        // A new controller is used here, so the banned route from the first notice cannot carry
        // over.
        val expired = controller()
        UiEventHandler(expired, 1).emit(SessionNotice(SessionEndReason.EXPIRED, "登录已过期"))
        assertEquals(LoginRoute.INSTANCE, expired.operationQueue.current())
    }
}
