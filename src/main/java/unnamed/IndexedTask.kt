package unnamed

/** A task of a dispatcher's, by its kind. */
class IndexedTask(@JvmField val kind: Int, @JvmField val owner: Any?)
