// Stands in for kotlinx.coroutines' CancellableContinuationImpl under another app name; PendingContinuation is the fullest.
package unnamed;

public class CancellableWait extends PendingContinuation {
    public CancellableWait(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(resumeMode, delegate);
    }
}
