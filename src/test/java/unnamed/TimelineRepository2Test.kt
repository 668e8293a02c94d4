/*
 * Drives the repository's rules through its public calls and its counters. A redeemed code is
 * granted once and then locks after repeated unknown codes. Login locks after repeated failures.
 * Sign-out refuses while offline edits wait unless it is forced. The tests set the failure
 * counters directly, so each limit is reached in one or two calls.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Timeline

/** The demo backend's rules: redeem codes and sign-out with offline changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimelineRepository2Test {

    @Test
    fun redeemGrantsOnceAndLocksAfterTenUnknownCodes() = runBlocking {
        val repo = TimelineRepository2()
        val granted = repo.redeemCode(" premium-30 ") as RedeemSuccess
        assertEquals(30, granted.days)
        assertEquals(PlanTier.PREMIUM, granted.tier)
        // The same code, upper case and without the hyphen or spaces, counts as already used.
        assertEquals(RedeemAlreadyUsed, repo.redeemCode("PREMIUM30"))

        repo.redeemFailures = 8
        // 8 earlier failures plus this one make 9, which leaves 1 try; the next unknown code is
        // the tenth and locks.
        assertEquals(RedeemInvalid(1), repo.redeemCode("nope"))
        assertTrue(repo.redeemCode("nope") is RedeemLocked)
        // Locked: even a valid code is refused.
        assertTrue(repo.redeemCode("TIMELINE30") is RedeemLocked)
    }

    @Test
    fun loginLockedAfterFiveFailuresRefusesAnyCode() = runBlocking {
        val repo = TimelineRepository2()
        repo.loginFailures = 4
        // With four failures already counted, this attempt is answered LoginLocked rather than as
        // a wrong code.
        assertEquals(LoginLocked, repo.verifyLogin("13000000000", "000000", false))
        assertEquals(LoginLocked, repo.verifyLogin("13000000000", "123456", false))
    }

    @Test
    fun signOutIsBlockedByOfflineChangesUnlessForced() = runBlocking {
        val repo = TimelineRepository2()
        repo.setOnline(false)
        val start = FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 2024, 5, 1)
        repo.saveTimeline(
            Timeline("t-new", "旅行", "", TimelineCategory.OTHER, start, null, CountMode.NONE, null, 0, false, false, 0,
                0L, 0L, 0x8FA4),
            null,
        )
        // The one timeline saved while offline is the single queued change that blocks the
        // sign-out.
        assertEquals(SignOutBlocked(1), repo.signOut(false))
        assertEquals(SignedOut, repo.signOut(true))
        assertEquals(null, repo.db.value.user)
    }
}
