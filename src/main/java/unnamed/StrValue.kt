package unnamed

/** A text property of a logged event. */
data class StrValue(@JvmField val value: String?) : Describable {
    override fun asString(): String = value.toString()
}
