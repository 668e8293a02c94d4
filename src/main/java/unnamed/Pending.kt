package unnamed

/** A share link could not be created now (offline, or the server deferred it); it can be tried again. */
object Pending
