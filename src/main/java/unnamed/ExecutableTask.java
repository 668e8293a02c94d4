/*
 * Declares two suspending entry points for a task, one of which takes a task id.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ExecutableTask {
    Object executeWith(int taskId, Continuation continuation);
    Object execute(Continuation continuation);
}
