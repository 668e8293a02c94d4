package unnamed

/**
 * One row of "my feedback": a feedback the server knows, or one still in the outbox (outbox set,
 * number and status null).
 */
data class FeedbackListItem(
    @JvmField val id: String,
    @JvmField val number: String?,
    @JvmField val type: CategoryEnum,
    @JvmField val status: StatusEnum?,
    @JvmField val outbox: OutboxInfo? = null,
    @JvmField val summary: String,
    @JvmField val createdAt: Long,
    @JvmField val lastActivityAt: Long,
    @JvmField val replies: Int = 0,
    @JvmField val unreadReplies: Int = 0,
    @JvmField val screenshots: Int,
    @JvmField val hasDiagnostics: Boolean,
    @JvmField val lastAuthor: MessageAuthor?,
)
