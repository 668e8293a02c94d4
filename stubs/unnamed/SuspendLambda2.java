// Stands in for Kotlin's SuspendLambda under another of the app's names.
package unnamed;

public abstract class SuspendLambda2 extends SuspendLambda implements Resumable {
    public SuspendLambda2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create under the app's Resumable: the same fresh copy for the completion. */
    public Resumable create(Resumable completion, Object value) {
        return (Resumable) create((Continuation) completion, value);
    }

    /** Kotlin's Continuation.resume(value): resumes with a success. */
    public final void resume(Object value) {
        resumeWith(value);
    }
}
