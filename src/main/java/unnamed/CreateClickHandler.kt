package unnamed

import kotlinx.coroutines.launch

/**
 * The first commit's create-key button's click (CreateButtonLambda): marks the form busy and runs createLink on the
 * controller's scope with the form's cells (access level, all timelines, the ticked ones, private moments, expiry).
 */
class CreateClickHandler(
    private val appState: AppState,
    private val owner: MembershipSyncController,
    private val creating: zd2,
    private val title: zd2,
    private val access: zd2,
    private val allTimelines: zd2,
    private val selected: zd2,
    private val includePrivate: zd2,
    private val expiry: zd2,
) : n51 {
    override fun c(): Any? {
        creating.setValue(true)
        owner.coroutineScope.launch {
            createLink(appState, Cell(title), Cell(access), Cell(allTimelines), Cell(selected), Cell(includePrivate),
                Cell(expiry), owner, Cell(creating))
        }
        return kotlin.Unit
    }

    /** A form cell as the MutableState createLink takes. */
    private class Cell<T>(val cell: zd2) : androidx.compose.runtime.MutableState<T> {
        @Suppress("UNCHECKED_CAST")
        override var value: T
            get() = cell.getValue() as T
            set(value) = cell.setValue(value)
    }
}
