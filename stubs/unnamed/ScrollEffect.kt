// Stands in for the Compose pull-to-refresh node's launched effects (the library's own code, under the app's names).
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The effects OverscrollFlingNode launches on its scope: kind 0 on attach, kind 1 after a pull
 * delta, kind 2 when skipFling (the refreshing flag) changes. The fling source holds the pull as a
 * fraction of the threshold, 1 at dpToPx.
 */
class ScrollEffect(private val node: OverscrollFlingNode, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = node.flingBehavior.source
        when (kind) {
            0 -> source.snapTo(if (node.skipFling) 1f else 0f)
            1 -> source.snapTo(node.flingOffset.floatValue / node.dpToPx())
            else -> if (node.skipFling) node.animateToOne() else node.animateToZero()
        }
    }
}
