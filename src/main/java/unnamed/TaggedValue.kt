package unnamed

/** A value with a tag telling what it is. */
class TaggedValue(@JvmField val tag: Int, @JvmField val value: Any?) {
    companion object {
        /** The extras key a view model's store key travels under. */
        @JvmField
        val NAME_KEY = Any()
    }
}
