package unnamed

/** A screenshot picked for a feedback: a name and its JPEG bytes; the form shows it as a thumbnail (ShotItem). */
data class Attachment(@JvmField val name: String, @JvmField val bytes: ByteArray) : ShotItem
