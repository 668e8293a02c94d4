package unnamed

/** What a view model is created with besides its class, by key. */
open class ExtrasBundle {
    @JvmField
    val map: MutableMap<Any?, Any?> = LinkedHashMap()
}
