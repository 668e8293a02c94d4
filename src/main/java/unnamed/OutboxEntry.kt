package unnamed

import wiki.zyue.timeline.client.data.support.OutboxPayload

/**
 * A feedback waiting in the outbox, decoded: its request id, the account it was written under, what
 * it says, when it was stored, how often sending failed and when it is due again, the last error
 * code, whether it failed for good, and its attachments.
 */
class OutboxEntry(
    @JvmField val id: String,
    @JvmField val userId: String,
    @JvmField val payload: OutboxPayload,
    @JvmField val createdAt: Long,
    @JvmField val attempts: Int,
    @JvmField val nextAt: Long,
    @JvmField val failedCode: String?,
    @JvmField val failed: Boolean,
    @JvmField val attachments: List<AttachmentRecord>,
)
