package unnamed

/**
 * One attachment of a feedback: its place among the attachments, kind, size and checksum, how its
 * bytes are read, and its upload once done (uploadId and when).
 */
class AttachmentRecord(
    @JvmField val index: Int,
    @JvmField val kind: SupportUploadKind,
    @JvmField val size: Long,
    @JvmField val sha256: String,
    @JvmField val loader: suspend () -> ByteArray,
    @JvmField var uploadId: String?,
    @JvmField var uploadedAt: Long?,
) : Ordered(index) {
    /** The index as the outbox table's seq column. */
    @JvmField
    val seq: Long = index.toLong()
}
