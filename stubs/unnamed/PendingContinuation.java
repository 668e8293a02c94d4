// Stands in for kotlinx.coroutines' CancellableContinuationImpl under the app's name: it is one, so kotlinx cancels and resumes it.
package unnamed;

public class PendingContinuation extends kotlinx.coroutines.CancellableContinuationImpl {
    public PendingContinuation(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }
}
