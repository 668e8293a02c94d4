/*
 * Waits for a pending install session to end, checking every 1.5 s up to 20 times and stopping as
 * soon as the tracker's pending id moves to another session.
 */
package unnamed

import android.content.pm.PackageInstaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import wiki.zyue.timeline.client.data.update.InstallTracker

/** Polls an install session; once it is gone or inactive, abandons it and reports result 3. */
class StaleSessionCleaner(private val sessionId: Int, private val installer: InstallerHost) {
    private companion object { const val POLL_INTERVAL_MS = 1500L }
    public suspend operator fun invoke(scope: CoroutineScope) {
    delay(POLL_INTERVAL_MS)
    val max = 20
    for (attempt in 0 until max) {
        if (InstallTracker.pendingId != sessionId) return

        val sessionInfo: PackageInstaller.SessionInfo? = try {
            installer.packageInstaller().getSessionInfo(sessionId)
        } catch (e: Throwable) {
            null
        }

        // A lookup that throws counts as a missing session; abandon is tried only when info
        // exists, and result 3 is reported either way.
        if (sessionInfo == null || !sessionInfo.isActive) {
            try { if (sessionInfo != null) installer.packageInstaller().abandonSession(sessionId) } catch (e: Throwable) {}
            InstallTracker.recordInstallResult(installer.context, sessionId, 3)
            return
        }

        // A session still active after 20 checks (about 30 s) ends the loop with nothing reported.
        if (attempt < max - 1) delay(POLL_INTERVAL_MS)
    }
}
}
