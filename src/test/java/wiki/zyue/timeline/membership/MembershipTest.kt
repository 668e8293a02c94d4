package wiki.zyue.timeline.membership

import java.util.concurrent.CountDownLatch
import java.util.function.Consumer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContainer
import unnamed.BillingCycle
import unnamed.PlanTier
import unnamed.RedeemResultModel
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.diag.DiagApp
import wiki.zyue.timeline.support.SupportApp

/** Membership (issue 15, P37-P41): the container's EntitlementRepository against the stand-in's /membership and /config. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Test
    fun registeredCodesUpgradeAndAreListed() = runBlocking {
        val membership = SupportApp.signIn(rule.server, "13800000152").mediaRepository
        rule.server.registerRedeemCode("MEMBYEARAAAA", 365, "STANDARD", "YEARLY")
        rule.server.registerRedeemCode("MEMBPREMBBBB", 30, "PREMIUM", "MONTHLY")
        // A wrong code first uses up an attempt (a well-formed one the server does not know); a malformed one is not sent.
        assertEquals(9, (membership.redeem("abcd-efgh-jkmn") as RedeemResultModel.Retry).attemptsLeft)
        assertEquals(9, (membership.redeem("TIMELINE30") as RedeemResultModel.Retry).attemptsLeft)
        assertEquals(PlanTier.FREE, membership.tierState.value)
        // 免费 → 普通年付
        val yearly = membership.redeem("MEMBYEARAAAA") as RedeemResultModel.Success
        assertEquals(365, yearly.days)
        assertEquals(PlanTier.STANDARD, yearly.tier)
        assertEquals(BillingCycle.YEARLY, yearly.plan)
        // The success restored the full allowance: the next wrong code leaves 9 again.
        assertEquals(9, (membership.redeem("abcd-efgh-jkmn") as RedeemResultModel.Retry).attemptsLeft)
        // 普通 → 高级月付
        val premium = membership.redeem("MEMBPREMBBBB") as RedeemResultModel.Success
        assertEquals(PlanTier.PREMIUM, premium.tier)
        assertEquals(BillingCycle.MONTHLY, premium.plan)
        // A code already used says so.
        assertTrue(membership.redeem("MEMBYEARAAAA") === RedeemResultModel.Used)
        // P41: the records, newest first.
        assertEquals(listOf(30, 365), membership.membershipRecordsState.value.map { it.days })
    }

    @Test
    fun freeAccountEntitlements() = runBlocking {
        val membership = SupportApp.signIn(rule.server, "13800000153").mediaRepository
        membership.refreshEntitlements()
        assertEquals(3, membership.entitlementsState.value.maxTimelines)
    }

    /** A plan redeemed on one phone reaches the account's other phone when it starts again: it may edit there too. */
    @Test
    fun aPlanRedeemedOnOnePhoneReachesTheOther() {
        SupportApp.signIn(rule.server, "13800000154")
        DiagApp.install(2)
        val readOnly = SupportApp.signIn(rule.server, "13800000154").sessionRepository.deviceGate
        DiagApp.idleUntil { readOnly.value != null }
        rule.server.registerRedeemCode("MEMBSECDAAAA", 30, "STANDARD", "MONTHLY")
        runBlocking { DiagApp.install(1).mediaRepository.redeem("MEMBSECDAAAA") }
        val second = DiagApp.install(2)
        DiagApp.idleUntil { second.mediaRepository.tierState.value == PlanTier.STANDARD && second.sessionRepository.deviceGate.value == null }
        assertEquals(PlanTier.STANDARD, second.mediaRepository.tierState.value)
        assertEquals(null, second.sessionRepository.deviceGate.value)
    }

    /**
     * P40's 兑换 goes on after its page: the account it reloads after the redeem, answered once another account signed
     * in on this phone, is not taken for that account's.
     */
    @Test
    fun anAccountReloadAnsweredAfterAnotherSignInIsLeftOut() {
        val app = SupportApp.signIn(rule.server, "13800000155")
        val release = redeemWithItsReloadHeld(app, "MEMBRACEAAAA")
        // The reload's answer comes while the user signs out and another account signs in.
        release.countDown()
        Thread.sleep(500)
        signOutThenSignIn(app, "13800000156")
        assertEquals("13800000156", app.sessionRepository.currentMe.value?.user?.phone)
        assertEquals(PlanTier.FREE, app.mediaRepository.tierState.value)
    }

    /**
     * The records P40's 兑换 reloads after the redeem, answered once another account signed in on this phone, are not
     * taken for that account's: its 会员记录 and the stored records stay its own.
     */
    @Test
    fun redeemRecordsAnsweredAfterAnotherSignInAreLeftOut() {
        val app = SupportApp.signIn(rule.server, "13800000157")
        val release = redeemWithItsReloadHeld(app, "MEMBRACEBBBB")
        // The reload is answered; the stand-in then waits to serve the records asked for after it.
        val held = CountDownLatch(1)
        val recordsRelease = CountDownLatch(1)
        release.countDown()
        Thread.sleep(500)
        Thread { synchronized(rule.server) { held.countDown(); recordsRelease.await() } }.start()
        held.await()
        DiagApp.idle()
        // The records' answer comes while the user signs out and another account signs in.
        recordsRelease.countDown()
        Thread.sleep(500)
        signOutThenSignIn(app, "13800000158")
        assertEquals(emptyList<Any>(), app.mediaRepository.membershipRecordsState.value)
        assertEquals(emptyList<Any>(), DiagApp.restart().mediaRepository.membershipRecordsState.value)
    }

    /**
     * P40's 兑换 of [code], run on Main as the page runs it; once the redeem is served, the stand-in waits to serve the
     * account reload after it until the latch given back is counted down.
     */
    private fun redeemWithItsReloadHeld(app: AppContainer, code: String): CountDownLatch {
        rule.server.registerRedeemCode(code, 30, "STANDARD", "MONTHLY")
        val release = CountDownLatch(1)
        val sink = rule.server.logSink
        rule.server.logSink = Consumer { line ->
            sink.accept(line)
            if (line.startsWith("[api] redeemed")) Thread { synchronized(rule.server) { release.await() } }.start()
        }
        MainScope().launch { app.mediaRepository.redeem(code) }
        DiagApp.idleUntil { rule.server.log.any { it.startsWith("redeemed") } }
        DiagApp.idle()
        rule.server.logSink = sink
        return release
    }

    /** The user signs out from this phone and [phone]'s account signs in on it. */
    private fun signOutThenSignIn(app: AppContainer, phone: String) {
        runBlocking { app.sessionRepository.signOut(true) }
        SupportApp.signIn(rule.server, phone)
        DiagApp.idle()
    }
}
