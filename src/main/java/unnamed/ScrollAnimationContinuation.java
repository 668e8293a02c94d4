package unnamed;

public final class ScrollAnimationContinuation extends aa0 {
    public c61 scope;
    public b24 animation;
    public g33 velocityState;
    public SuspendState3 decay;
    public Sample anim;
    public float offset;
    public Object result;
    public int state;

    /**
     * Saves the result, sets the sign bit of state, and re-enters TimingHelper.e with this
     * continuation and null or 0 for the rest.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return TimingHelper.e(null, 0L, null, this);
    }

    public ScrollAnimationContinuation(z90 continuation) {
        super(continuation);
    }
}
