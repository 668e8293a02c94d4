// Stands in for Kotlin's SuspendLambda under another of the app's names.
package unnamed;

public abstract class SuspendLambda2 extends SuspendLambda {
    public SuspendLambda2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
