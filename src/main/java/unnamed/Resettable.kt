package unnamed

/** A repository that drops what it holds for the signed-in user, e.g. on sign-out. */
interface Resettable {
    fun reset()
}
