package unnamed

/** An attachment written to the outbox directory: its path relative to the directory, and in full. */
class SavedAttachment(
    @JvmField val attachment: AttachmentRecord,
    @JvmField val relativePath: String,
    @JvmField val path: String,
)
