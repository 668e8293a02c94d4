package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * What an item animation launches when it is reset or snaps: kind 0 snaps the fade to fully
 * shown, kind 2 stops the placement animation, kinds 3 and 4 stop the fade.
 */
class ItemAnimationTask(private val controller: AnimationController, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> controller.alphaAnim.snapTo(1.0f)
            2 -> controller.offsetAnim.stop()
            else -> controller.alphaAnim.stop()
        }
    }
}
