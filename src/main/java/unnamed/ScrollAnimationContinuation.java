/*
 * Resume frame for TimingHelper.e: t stores the resumed result, sets bit 31 of state and calls
 * TimingHelper.e again with this frame, passing null or zero for its other arguments.
 */
package unnamed;

public final class ScrollAnimationContinuation extends ContinuationStep {
    public Invokable2 scope;
    public AwaitPointerScope animation;
    public g33 velocityState;
    public SuspendState3 decay;
    public Sample anim;
    public float offset;
    public Object result;
    public int state;

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return TimingHelper.e(null, 0L, null, this);
    }

    public ScrollAnimationContinuation(AppContinuation continuation) {
        super(continuation);
    }
}
