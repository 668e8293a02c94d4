package unnamed

/** The float animation of each component of an animated vector. */
fun interface AnimationList {
    fun get(index: Int): Easing2
}
