/*
 * Continuation frame for refreshSummary: on resume it saves the result, sets the sign bit of
 * resumeLabel to mark a resumed call, and re-enters refreshSummary with 0 and itself.
 */
package unnamed;

public final class ResumeState2 extends BaseContinuation {
    public Object result;
    public int resumeLabel;
    public long savedLabel;
    public final DiagnosticsRepository delegate;

    public ResumeState2(DiagnosticsRepository repository, BaseContinuation continuation) {
        super(continuation);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.delegate.refreshSummary(0L, this);
    }
}
