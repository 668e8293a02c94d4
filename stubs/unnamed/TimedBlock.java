// Stands in for Animatable's per-frame step: copies the run's state into the animatable, then hands the animatable to the caller's block.
package unnamed;

public final class TimedBlock {
    public final Ticker ticker;
    public final ah state;
    public final kotlin.jvm.functions.Function1 block;
    /** Set when a frame stops the run at a bound; the stand-in's animatable has no bounds. */
    public final BooleanHolder boundReached;

    public TimedBlock(Ticker ticker, ah state, kotlin.jvm.functions.Function1 block, BooleanHolder boundReached) {
        this.ticker = ticker;
        this.state = state;
        this.block = block;
        this.boundReached = boundReached;
    }

    public void onFrame() {
        AnimationState target = ticker.internalState;
        target.valueState.setValue(state.getValue());
        target.velocity = PaintFactory.copyOf(state.state.velocity);
        target.lastFrameTimeNanos = state.state.lastFrameTimeNanos;
        target.isRunning = state.state.isRunning;
        if (block != null) {
            block.invoke(ticker);
        }
    }
}
