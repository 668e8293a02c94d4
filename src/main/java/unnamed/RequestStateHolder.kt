package unnamed

import wiki.zyue.timeline.shared.api.support.LatestUnread
import wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest

/**
 * The support badge state: unread staff replies and the latest one, a staff request for
 * diagnostics, the feedback waiting in the outbox, an unexpected exit to offer for a report, and
 * the number of the last diagnostics sent.
 */
data class RequestStateHolder(
    @JvmField val count: Int = 0,
    @JvmField val latestUnread: LatestUnread? = null,
    @JvmField val pendingRequest: PendingDiagnosticsRequest? = null,
    @JvmField val queuedCount: Int = 0,
    @JvmField val config: SupportConfig? = null,
    @JvmField val submittedNumber: String? = null,
) {
    companion object {
        /** The Java callers' copy: bit i of mask set keeps field i as it is. */
        @JvmStatic
        fun copy(
            holder: RequestStateHolder,
            count: Int,
            latestUnread: LatestUnread?,
            pendingRequest: PendingDiagnosticsRequest?,
            queuedCount: Int,
            config: SupportConfig?,
            submittedNumber: String?,
            mask: Int,
        ): RequestStateHolder = RequestStateHolder(
            if (mask and 1 != 0) holder.count else count,
            if (mask and 2 != 0) holder.latestUnread else latestUnread,
            if (mask and 4 != 0) holder.pendingRequest else pendingRequest,
            if (mask and 8 != 0) holder.queuedCount else queuedCount,
            if (mask and 16 != 0) holder.config else config,
            if (mask and 32 != 0) holder.submittedNumber else submittedNumber,
        )

        @JvmStatic
        fun copyWith(
            holder: RequestStateHolder,
            count: Int,
            latestUnread: LatestUnread?,
            pendingRequest: PendingDiagnosticsRequest?,
            queuedCount: Int,
            config: SupportConfig?,
            submittedNumber: String?,
            mask: Int,
        ): RequestStateHolder = copy(holder, count, latestUnread, pendingRequest, queuedCount, config, submittedNumber, mask)
    }
}
