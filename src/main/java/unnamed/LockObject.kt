package unnamed

/** An object to synchronize on. */
class LockObject(val tag: Int)
