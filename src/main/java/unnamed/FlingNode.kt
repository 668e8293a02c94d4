package unnamed

/** A node of the nested-scroll chain: it may consume part of a fling before or after its child. */
interface FlingNode {
    fun parentNode(): FlingNode?

    suspend fun onPreFling(available: Long): VelocityValue

    suspend fun onPostFling(consumed: Long, available: Long): VelocityValue
}
