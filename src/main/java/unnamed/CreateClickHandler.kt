package unnamed

import kotlinx.coroutines.launch

/**
 * The first commit's create-key button's click (CreateButtonLambda): marks the form busy and runs createLink on the
 * controller's scope with the form's cells (access level, all timelines, the ticked ones, private moments, expiry).
 */
class CreateClickHandler(
    private val appState: AppState,
    private val owner: MembershipSyncController,
    private val creating: MutableValueState,
    private val title: MutableValueState,
    private val access: MutableValueState,
    private val allTimelines: MutableValueState,
    private val selected: MutableValueState,
    private val includePrivate: MutableValueState,
    private val expiry: MutableValueState,
) : NoArgLambda {
    override fun c(): Any? {
        creating.setValue(true)
        owner.coroutineScope.launch {
            createLink(appState, Cell(title), Cell(access), Cell(allTimelines), Cell(selected), Cell(includePrivate),
                Cell(expiry), owner, Cell(creating))
        }
        return kotlin.Unit
    }

    /** A form cell as the MutableState createLink takes. */
    private class Cell<T>(val cell: MutableValueState) : androidx.compose.runtime.MutableState<T> {
        @Suppress("UNCHECKED_CAST")
        override var value: T
            get() = cell.getValue() as T
            set(value) = cell.setValue(value)
    }
}
