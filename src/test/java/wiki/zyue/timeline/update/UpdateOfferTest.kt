package wiki.zyue.timeline.update

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ForceKind
import wiki.zyue.timeline.diag.AppRule
import wiki.zyue.timeline.update.UpdateApp.NEWER
import wiki.zyue.timeline.update.UpdateApp.container

/** P48: a newer release on the server is offered with its package; skipping that version hides the offer; P55 stays on the running version. */
@RunWith(RobolectricTestRunner::class)
class UpdateOfferTest {
    companion object {
        @ClassRule @Rule @JvmField val rule = AppRule()
    }

    @Before
    fun start() {
        rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
    }

    @Test
    fun newerReleaseIsOfferedUntilSkipped() {
        val checker = container().updateChecker
        val info = runBlocking { checker.checkLatest() }
        assertEquals(listOf(ForceKind.OPTIONAL, NEWER, listOf("修好了提醒"), 65536L),
            listOf(info.decision, info.update?.version, info.releaseNotes, info.size))
        assertEquals(true, info.downloadUrl!!.endsWith("/files/updates/android/$NEWER/timeline-$NEWER.apk"))
        checker.skipVersion(NEWER)
        assertEquals(ForceKind.NONE, checker.state.value.decision)
        // A later release than the skipped one is offered again.
        rule.server.publishRelease("android", "2026.12.02.1.release", listOf("修好了同步"))
        assertEquals(ForceKind.OPTIONAL, runBlocking { checker.checkLatest() }.decision)
    }

    // After an update, with a newer release already out, P55 tells the running version's notes, not the newer one's.
    @Test
    fun afterAnUpdateTheNoticeTellsTheRunningVersion() {
        rule.server.publishRelease("android", "2026.11.29.2.release", listOf("这一版"))
        rule.server.publishRelease("android", NEWER, listOf("修好了提醒"))
        val app = container()
        app.localStore.putString("update.last_seen_version", "2026.10.30.1.release")
        val notes = runBlocking { app.releaseChecker.findLatestRelease() }!!
        assertEquals(listOf("2026.11.29.2.release", listOf("这一版")), listOf(notes.version, notes.releaseNotes))
    }
}
