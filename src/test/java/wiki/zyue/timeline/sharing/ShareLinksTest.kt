package wiki.zyue.timeline.sharing

import apiserver.ApiServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppContainer
import unnamed.ContentData
import unnamed.CreateOutcome
import unnamed.DateUnit
import unnamed.ShareApi
import unnamed.ShareLocked
import unnamed.ShareNeedsCode
import unnamed.ShareRevoked
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.support.SupportApp

/** Share links (issue 13, P20-P22): the container's ShareRepository against the stand-in's /shares and /s. */
@RunWith(RobolectricTestRunner::class)
class ShareLinksTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()

        /** Signs in and puts a timeline on the server (a link is made only for a synced timeline). */
        fun signedInWithTimeline(server: ApiServer, phone: String): AppContainer = runBlocking {
            val container = SupportApp.signIn(server, phone)
            val day = FuzzyDate(2024, 5, 1, DateUnit.DAY, false, 0)
            container.entryRepository.mergeTimelines(
                Timeline("t-share", "旅行", null, null, day, null, null, null, 0, false, false, 0, 1L, 1L, 0xFEC), null)
            container.timelineSyncer.connect(false)
            container
        }
    }

    @Test
    fun linkWithCodeIsListedOpensWithItsCodeAndIsGoneOnceRevoked() = runBlocking {
        val app = signedInWithTimeline(rule.server, "13800000131")
        val shares: ShareApi = app.shareRepository
        val created = shares.createShare("t-share", emptySet(), emptySet(), true, true, "2468", 7, null) as CreateOutcome.ItemCreated
        val token = created.link.link.token
        assertTrue(created.link.isActive)
        shares.refreshShares()
        val listed = withTimeout(5_000) { shares.observeState().first { it.isNotEmpty() } }
        assertEquals(listOf(token), listed.map { it.link.token })
        // Eight days on (by the server's clock), the 7-day link is listed as no longer active. The app's own sync
        // cycles (on sign-in, every 15 s) note the server's real time over a stepped clock, so sync is held meanwhile;
        // the engine's own cycle (run after any cycle in flight) is awaited.
        rule.server.failPath("/sync", 503)
        app.timelineSyncer.connect(false)
        app.sessionStore.clockOffset = 8 * 86_400_000L
        shares.refreshShares()
        assertFalse(withTimeout(5_000) { shares.observeState().first { !it.single().isActive } }.single().isActive)
        app.sessionStore.clockOffset = 0
        shares.refreshShares()
        assertTrue(withTimeout(5_000) { shares.observeState().first { it.single().isActive } }.single().isActive)
        rule.server.failPath("/sync", 0)

        // A visitor is asked for the code, then sees the timeline; two wrong codes before the right one stay counted.
        assertTrue(shares.fetchSharePage(token, null) is ShareNeedsCode)
        repeat(2) { shares.fetchSharePage(token, "1357") }
        assertEquals("旅行", (shares.fetchSharePage(token, "2468") as ContentData).timeline.title)
        // A visitor (without the unlocked page) who gets the code wrong ten times in all is locked out: the third leaves 7.
        app.shareRepository.reset()
        assertEquals(7, (shares.fetchSharePage(token, "1357") as ShareNeedsCode).remaining)
        repeat(7) { shares.fetchSharePage(token, "1357") }
        assertSame(ShareLocked.INSTANCE, shares.fetchSharePage(token, null))

        shares.revokeShare(created.link.link.id)
        assertFalse(withTimeout(5_000) { shares.observeState().first { !it.single().isActive } }.single().isActive)
        assertSame(ShareRevoked.INSTANCE, shares.fetchSharePage(token, null))
    }

    // Two links alike in state (both active) are both listed: a tie in the list's sort keeps both.
    @Test
    fun twoActiveLinksAreBothListed() = runBlocking {
        val shares: ShareApi = signedInWithTimeline(rule.server, "13800000136").shareRepository
        val tokens = (1..2).map { (shares.createShare("t-share", emptySet(), emptySet(), true, true, null, null, null) as CreateOutcome.ItemCreated).link.link.token }
        val listed = withTimeout(5_000) { shares.observeState().first { it.size == 2 } }
        assertEquals(tokens.toSet(), listed.map { it.link.token }.toSet())
    }
}
