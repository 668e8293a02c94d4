/*
 * Resumes a suspended call by saving the incoming result and re-entering resumeSource.process with
 * this object. Setting the sign bit of label lets the re-entered method tell a resumption from a
 * first call.
 */
package unnamed;

public final class DelayedContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ResumeSource resumeSource;

    public DelayedContinuation(ResumeSource resumeSource, Continuation continuation) {
        super(continuation);
        this.resumeSource = resumeSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label, which hold the resume point, and sets only the
        // sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.resumeSource.process(null, this);
    }
}
