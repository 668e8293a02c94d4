package unnamed

/**
 * Turns the bytes sent of one attachment into the progress of all of them: done bytes before it plus
 * those sent, over the total, kept below 1 until the submit itself returns.
 */
class AttachmentProgress(val onProgress: (Float) -> kotlin.Unit, val done: Long, val total: Float) : (Long) -> kotlin.Unit {
    override fun invoke(sent: Long) {
        onProgress(((done + sent) / total).coerceAtMost(0.99f))
    }
}
