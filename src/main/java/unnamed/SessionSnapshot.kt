package unnamed

/** The support session a call started in: the session version and the signed-in user then. */
class SessionSnapshot {
    @JvmField
    var version: Long = 0L
    @JvmField
    var userId: String? = null
}
