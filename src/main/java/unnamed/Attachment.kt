package unnamed

/** A screenshot picked for a feedback: a name and its JPEG bytes. */
data class Attachment(@JvmField val name: String, @JvmField val bytes: ByteArray)
