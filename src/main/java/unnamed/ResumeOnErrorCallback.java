/*
 * A job node that resumes its continuation with Unit whenever onCancellation is called, whatever
 * the cause. isHandlerActive always reports false.
 */
package unnamed;

public final class ResumeOnErrorCallback extends JobNode {
    public final ResumableContinuation continuation;

    public ResumeOnErrorCallback(ResumableContinuation resumableContinuation) {
        this.continuation = resumableContinuation;
    }

    @Override
    public final boolean isHandlerActive() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
