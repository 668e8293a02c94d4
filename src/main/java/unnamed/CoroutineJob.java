/*
 * Declares the operations of a job kept as a context entry: awaiting its result, registering
 * completion callbacks, starting it, querying whether it is active, completed or cancelled,
 * attaching children and cancelling it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends ContextEntry {
    Object awaitResult(ContinuationHandle result);

    CompletionHandle onCompletion(Action1 onComplete);

    boolean start();

    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    CancellationException getCancellationException();

    ChannelResumer attachChild(ContinuationCallback child);

    CompletionHandle onCompletionWith(Action1 onComplete, boolean invokeImmediately, boolean s);

    void cancel(CancellationException s);

}
