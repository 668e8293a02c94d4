package unnamed

import java.util.ArrayDeque

/**
 * Routes gestures to handlers: the registered inputs with their priority, the handlers newest
 * first, and the gesture in progress (progressMode 0 when none, -1 while one runs).
 */
class EventProcessor {
    val inputs = LinkedHashMap<EventInput, Int>()
    val handlers = ArrayDeque<HandlerInfo>()
    var progressMode: Int = 0
    var activeHandler: HandlerInfo? = null
    var activeInput: EventInput? = null
    var enabled: Boolean = false
    val state = GestureSlot()

    /** The gesture in progress, as the handlers see it. */
    class GestureSlot {
        var key: Any? = null
        var value: GestureState? = null

        fun replaceState(key: Any?, value: GestureState?) {
            this.key = key
            this.value = value
        }
    }

    fun register(dispatcher: Dispatcher, input: EventInput, priority: Int) {
        inputs[input] = priority
        updateEnabled()
    }

    /** The first enabled handler; priority -1 takes any. */
    fun resolveHandler(priority: Int): HandlerInfo? = handlers.firstOrNull { it.enabled }

    /** Events flow only while there is both an input and a handler. */
    fun updateEnabled() {
        enabled = inputs.isNotEmpty() && handlers.isNotEmpty()
    }
}
