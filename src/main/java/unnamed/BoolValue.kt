package unnamed

/** A yes/no property of a logged event. */
data class BoolValue(@JvmField val value: Boolean) : Describable {
    override fun asString(): String = value.toString()
}
