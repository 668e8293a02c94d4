// Stand-in for Compose's pointer-input scope and pointer types as the text field's tap, click-count and stylus handlers (SuspendTrackingLambda) read them; the stand-in runtime has no pointer device, so nothing implements the scope.
package unnamed

/** The scope a handler awaits pointer events in: the node it serves, the view configuration, and the click dispatch. */
interface PointerHandlerScope {
    val node: PointerHandlerNode
    val viewSettings: TouchConfig

    /** The next pointer event on pass. */
    suspend fun awaitEvent(pass: Dispatchers2): HandlerPointerEvent

    /** The first down of a gesture on pass, with requireUnconsumed one no handler consumed. */
    suspend fun awaitDown(requireUnconsumed: Boolean, pass: Dispatchers2): HandlerPointerChange

    /** The next event that presses a pointer. */
    suspend fun awaitPress(): HandlerPointerEvent

    suspend fun dispatchMouseEvent(handler: MouseClickHandler, counter: ClickCounter, event: HandlerPointerEvent)

    suspend fun dispatchSingleTap(handler: TapHandler, event: HandlerPointerEvent)

    suspend fun dispatchRepeatedTap(handler: TapHandler, event: HandlerPointerEvent, count: Int)
}

/** The node a pointer handler serves: its size in pixels. */
interface PointerHandlerNode {
    val boundsSize: android.util.Size
}

/** One pointer event: its changes, the mouse buttons held (bits) and its type. */
class HandlerPointerEvent(val changes: List<HandlerPointerChange>, val buttons: Int, val type: Int)

/** One pointer's change in an event; type 1 is touch, 2 mouse, 3 stylus, 4 eraser. */
class HandlerPointerChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: PointerOrigin,
    val pressed: Boolean,
    val type: Int,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

/** The count of quick presses in a row: the last press, and the configuration whose timeout and slop join them. */
class ClickCounter(val config: TouchConfig) {
    var lastChange: HandlerPointerChange? = null
    var count: Int = 0
}

/** Where the offset from a gesture's first down to its release is kept. */
class OffsetTracker(val offset: androidx.compose.runtime.MutableState<PointerOrigin>)

/** The node that starts stylus handwriting: whether it has focus, its modifier node, and what a stylus press runs. */
interface StylusPressNode {
    val isFocused: Boolean
    val node: ModifierNode2
    val callback: Runnable
}

/** Handles the presses of a mouse. */
interface MouseClickHandler

/** Handles taps of touch and stylus pointers. */
interface TapHandler

fun isReleased(change: HandlerPointerChange): Boolean = !change.pressed

fun sameId(a: Long, b: Long): Boolean = a == b

/** Whether the event comes from a mouse: every change is a mouse pointer's. */
fun isMouse(event: HandlerPointerEvent): Boolean = event.changes.isNotEmpty() && event.changes.all { it.type == 2 }

/** The slop for a pointer type: the stand-in's configuration has one slop for every type. */
fun touchSlopFor(config: TouchConfig, type: Int): Float = config.touchSlop()
