package unnamed;

/**
 * Keeps the result and label between suspensions and re-enters operation.execute on resume.
 */
public final class ResumableContinuation extends ParentedNode {
    public Object value;
    public int label;
    public final SuspendingOperation operation;

    public ResumableContinuation(SuspendingOperation operation, AppContinuation continuation) {
        super(continuation);
        this.operation = operation;
    }

    /** Resumes with value (Kotlin's Continuation.resume). */
    public final void resume(Object value) {
        resumeWith(value);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before execute runs, so it is already in place when execute
        // receives this object.
        this.value = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.operation.execute(null, this);
    }
}
