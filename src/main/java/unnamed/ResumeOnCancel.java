/*
 * Job node that forwards parent cancellation to a continuation callback and stays active as a
 * handler.
 */
package unnamed;

public final class ResumeOnCancel extends JobNode implements ChannelResumer {
    public final ContinuationCallback continuation;

    public ResumeOnCancel(ContinuationCallback continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean tryResume(Throwable th) {
        // The throwable counts as resumed only if the owning job's handles accepts it.
        if (this.getJob().handles(th))
            return true;
        return false;
    }

    @Override
    public final boolean isHandlerActive() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable th) {
        continuation.onParentCancelled(getJob());
    }
}
