/*
 * Declares the share operations; most of them suspend, while shareUrl and observeState return at
 * once.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import wiki.zyue.timeline.shared.api.share.ShareReportReason

/** The owner's share links, and the shared pages others open by token. */
interface ShareApi {
    suspend fun reportShare(token: String, reason: ShareReportReason)

    /**
     * The access code, expiry and order are nullable, so a share can be created without them.
     */
    suspend fun createShare(
        timelineId: String,
        excludedMomentIds: Set<String>,
        includedPrivateMomentIds: Set<String>,
        showPhotos: Boolean,
        showRelativeTime: Boolean,
        accessCode: String?,
        expiresInDays: Int?,
        momentOrder: SortOrder?,
    ): CreateOutcome

    fun shareUrl(token: String): String

    suspend fun refreshShares()

    suspend fun fetchSharePage(token: String, accessCode: String?): ShareViewState?

    suspend fun updateShare(shareId: String, excludedMomentIds: Set<String>, momentOrder: SortOrder?)

    suspend fun revokeShare(shareId: String)

    /**
     * Because this is a StateFlow, collectors get the current list of links at once.
     */
    fun observeState(): StateFlow<List<SharedLink>>
}
