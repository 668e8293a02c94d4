/*
 * Suspension state for DiagnosticsRepository.exportDiagnostics. L$0 and L$1 keep locals across a
 * suspension, and label records the resume point.
 */
package unnamed;

public final class ResolveContinuation extends BaseContinuation {
    public String L$0;
    public DiagnosticsData L$1;
    public Object result;
    public int label;
    public final DiagnosticsRepository this$0;

    public ResolveContinuation(DiagnosticsRepository diagnosticsRepository, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = diagnosticsRepository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption. The null argument is passed because
        // the saved state is read back from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportDiagnostics(null, this);
    }
}
