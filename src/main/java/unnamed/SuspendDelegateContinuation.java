/*
 * Resume frame for delegate.createShareLink: t stores the result, sets bit 31 of state and
 * re-enters createShareLink with three null arguments and this frame.
 */
package unnamed;

public final class SuspendDelegateContinuation extends ContinuationStep {
    public Object result;
    public int state;
    public final ShareLinkViewModel delegate;

    public SuspendDelegateContinuation(ShareLinkViewModel delegate, AppContinuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.createShareLink(null, null, null, this);
    }
}
