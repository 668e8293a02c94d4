// Stands in for Kotlin's SuspendLambda: a suspend lambda's body and state, made afresh by create() for each run.
package unnamed;

public abstract class SuspendLambda extends BaseNode {
    public final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public String toString() {
        return completion == null ? "SuspendLambda(" + getClass().getName() + ")" : super.toString();
    }
}
