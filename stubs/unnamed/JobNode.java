// Stands in for kotlinx.coroutines' JobNode: a handler a Job calls when it completes or is cancelled (given to the real
// Job's invokeOnCompletion as a function of the cause).
package unnamed;

public abstract class JobNode implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public abstract boolean isHandlerActive();

    public abstract void onCancellation(Throwable cause);

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        onCancellation(cause);
        return kotlin.Unit.INSTANCE;
    }
}
