package unnamed

/** A set that tells whether an add changed it. */
interface ObjectSet {
    fun add(element: Any?): Boolean
}
