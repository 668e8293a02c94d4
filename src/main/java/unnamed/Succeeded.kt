package unnamed

/** A share link was created: the link's data. */
data class Succeeded(@JvmField val item: Any)
