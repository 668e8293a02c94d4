// Stands in for a model that runs one task at a time: flag is true while it runs.
package unnamed;

public abstract class TaskHolder {
    public final MutableStateFlow flag = MutableStateFlow.of(Boolean.FALSE);

    public abstract Object launch(Object block);

    /** The work a refresh runs while flag is up (LockedRetryTask 0). */
    public abstract Object runPending(kotlin.coroutines.Continuation continuation);

    /** Applies change to the user settings (LockedRetryTask 1: TaskDispatcher2 kind 19 flips the home layout). */
    public abstract Object updateSettings(Object change, kotlin.coroutines.Continuation continuation);
}
