package unnamed

/** A gesture handler: the dispatcher it is registered with and the gesture it is handling. */
open class HandlerInfo {
    @JvmField
    var dispatcher: Dispatcher? = null

    @JvmField
    var currentState: GestureState? = null

    @JvmField
    var enabled: Boolean = true

    open fun onStarted(event: GestureEvent) {
    }
}
