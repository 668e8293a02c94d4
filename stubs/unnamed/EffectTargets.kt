// Stand-ins for the library state holders CoroutineStateMachine's effects act on (Compose lazy list, sheets, pager, frame-driven
// controllers, drag and drop, bring-into-view, runtime permission requests): only the members those effects call.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.channels.ReceiveChannel

interface MovableStateOwner {
    val state: StateMover
}

interface StateMover {
    suspend fun moveTo(index: Int): Any?
}

/** A lazy list's scroll state as a jump to an item touches it. */
interface ListScrollState {
    val position: ListScrollPosition
    val itemAnimator: ListItemAnimator
    val remeasurement: ListRemeasurement?
}

interface ListScrollPosition {
    val index: IntStateSlot
    val offset: IntStateSlot
    var lastKey: Any?

    fun requestPosition(index: Int, offset: Int)
}

interface ListItemAnimator {
    var cachedKeys: Any?
    var cachedIndex: Int

    fun reset()
}

interface ListRemeasurement {
    fun remeasure()
}

interface SwipeableSheet {
    val offset: SheetOffset
}

interface SheetOffset {
    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>, settle: Boolean): Any?
}

interface PagedListState {
    suspend fun snapToIndex(index: Int)
}

/** Runs its frame listener once per frame after each wake-up. */
interface FrameDrivenController {
    val wakeUps: ReceiveChannel<Any?>?
    val frameListener: FrameListener?
}

interface FrameListener {
    fun onFrame()
}

interface SheetHandle {
    suspend fun close()
}

interface SheetOwner {
    val sheet: SheetHandle
}

interface DialogOwner {
    val sheet: SheetHandle
}

interface ProgressHost {
    val progress: Animatable<Float, AnimationVector1D>
}

/** A drag-and-drop target holding the drop it has not delivered yet. */
interface TransferNode {
    val dropHandler: DropHandler?

    fun pendingDrop(): kotlin.Pair<Any?, Any?>?
}

interface DropHandler {
    fun onDrop(item: Any?, position: Any?)
}

/** Bring-into-view requests: the stand-in UI is a tree of nodes with nothing scrolled, so every node is already in view. */
object ViewRequests {
    suspend fun request(node: Any?, bounds: Any?) {
    }
}

/** The runtime permission request waiting for its answer (the asking activity is CallbackRegistry's). */
object PermissionRequests {
    @JvmField
    var pending: PermissionResult? = null
}

/** The answer to a permission request: the grant results, once the activity has them. */
class PermissionResult {
    @JvmField
    var grantResults: IntArray? = null
}
