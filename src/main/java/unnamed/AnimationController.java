/*
 * Tracks the lifecycle flags of an item animation (entry, exit, visible, animating) as observable
 * state cells, and launches coroutine tasks in the given scope when those flags change.
 * animateIfNeeded starts a progress job when a fromSpec and a renderer are both present and no
 * exit is running; otherwise, for a visible item, it pushes the renderer to full progress and
 * launches task 0. reset clears each flag that is set, launching task 2, 3 or 4 for it, and then
 * drops timestamps, specs and the renderer. The renderer is created by onRenderNewContent at
 * construction and handed back to the same object on reset, so creation and release are paired.
 */
package unnamed;

/**
 * Controls entry, exit and in-place content animations of an item.
 */
public final class AnimationController {
    /**
     * Read by animateIfNeeded. When it is non-null and a renderer exists, the progress job starts.
     * reset sets it back to null.
     */
    public MotionSpec fromSpec;
    
    public MotionSpec currentSpec;
    
    public MotionSpec toSpec;
    
    public boolean running;
    
    public final TaskScope scope;
    public final RenderNewContent onRenderNewContent;
    public final AnimationDirection animationDirection;
    
    /**
     * The four state cells all start at FALSE. reset tests each one and clears it only when it is
     * true, so a second reset in a row launches no further tasks.
     */
    public final StateCell enterRunning;
    
    public final StateCell exitRunning;
    
    public final StateCell visible;
    
    public final StateCell animating;
    
    // 9223372034707292159L marks a timestamp that is not set
    public long startTimestampMillis;
    
    public long frameTimeTimestampMillis;
    
    public long currentPlaytimeTimestampMillis;
    
    /**
     * Is null when no onRenderNewContent was given. After reset it is also null, so
     * animateIfNeeded can no longer start the progress job or set progress until a renderer is
     * assigned again.
     */
    public Renderer animatable;
    
    /**
     * offsetAnim starts at a packed zero pair and alphaAnim starts at 1.0f; currentOffset below
     * also starts at packed zero.
     */
    public final AnimatedValue offsetAnim;
    
    public final AnimatedValue alphaAnim;
    
    public final StateCell currentOffset;
    
    public AnimationController(final TaskScope scope, final RenderNewContent onRenderNewContent, final AnimationDirection animationDirection) {
        this.scope = scope;
        this.onRenderNewContent = onRenderNewContent;
        this.animationDirection = animationDirection;
        final Boolean booleanValue = Boolean.FALSE;
        this.enterRunning = StateFactory.stateOf(booleanValue);
        this.exitRunning = StateFactory.stateOf(booleanValue);
        this.visible = StateFactory.stateOf(booleanValue);
        this.animating = StateFactory.stateOf(booleanValue);
        this.startTimestampMillis = 9223372034707292159L;
        this.frameTimeTimestampMillis = 0L;
        this.currentPlaytimeTimestampMillis = 9223372034707292159L;
        // A renderer exists only when a content callback was supplied.
        this.animatable = (onRenderNewContent != null) ? onRenderNewContent.createRenderer() : null;
        this.offsetAnim = new AnimatedValue(new PackedIntPair2(0L), Converters.PACKED, null, 12);
        this.alphaAnim = new AnimatedValue(Float.valueOf(1.0f), Converters.FLOAT, null, 12);
        this.currentOffset = StateFactory.stateOf(new PackedIntPair2(0L));
    }
    
    public final boolean isVisible() {
        return (Boolean) this.visible.getValue();
    }
    
    public final void reset() {
        final StateCell enterRunning = this.enterRunning;
        final boolean enterInProgress = (Boolean) enterRunning.getValue();
        final TaskScope scope = this.scope;
        if (enterInProgress) {
            enterRunning.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(scope, null, null, new ItemAnimationTask(this, null, 2), 3);
        }
        final StateCell exitRunning = this.exitRunning;
        if ((Boolean) exitRunning.getValue()) {
            exitRunning.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(scope, null, null, new ItemAnimationTask(this, null, 3), 3);
        }
        if (this.isVisible()) {
            this.visible.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(scope, null, null, new ItemAnimationTask(this, null, 4), 3);
        }
        this.running = false;
        // Writes a packed zero into currentOffset through setPlaybackTime.
        this.setPlaybackTime(0L);
        this.startTimestampMillis = 9223372034707292159L;
        final Renderer animatable = this.animatable;
        if (animatable != null) {
            final RenderNewContent onRenderNewContent = this.onRenderNewContent;
            // The renderer is released only when both it and the callback are non-null, but it is
            // dropped in either case.
            if (onRenderNewContent != null) {
                onRenderNewContent.release(animatable);
            }
        }
        this.animatable = null;
        this.fromSpec = null;
        this.toSpec = null;
        this.currentSpec = null;
    }
    
    /**
     * Wraps the raw long in a PackedIntPair2 and stores it in currentOffset, so anyone observing
     * that cell sees the new value.
     */
    public final void setPlaybackTime(final long n) {
        final PackedIntPair2 offset = new PackedIntPair2(n);
        this.currentOffset.setValue(offset);
    }
    
    public final void animateIfNeeded() {
        final Renderer animatable = this.animatable;
        final MotionSpec fromSpec = this.fromSpec;
        final StateCell exitRunning = this.exitRunning;
        final boolean exitInProgress = (Boolean) exitRunning.getValue();
        final TaskScope scope = this.scope;
        if (!exitInProgress && fromSpec != null && animatable != null) {
            // The exit flag is set before the job launches, so a second call while that job runs
            // skips this branch and falls through to the visible check.
            exitRunning.setValue(Boolean.TRUE);
            final boolean wasVisible = this.isVisible();
            // When the item was not visible, progress is forced to 0 first and the job is told to
            // reset. An already visible item keeps its current progress.
            final boolean resetProgress = !wasVisible;
            if (!wasVisible) {
                animatable.setProgress(0.0f);
            }
            CoroutineLauncher.launch(scope, null, null, new UploadProgressJob(resetProgress, this, fromSpec, animatable, null, 0), 3);
            return;
        }
        // This runs when an exit is already running or the spec or renderer is missing. A visible
        // item jumps to progress 1.0; an invisible one does nothing.
        if (this.isVisible()) {
            if (animatable != null) {
                animatable.setProgress(1.0f);
            }
            CoroutineLauncher.launch(scope, null, null, new ItemAnimationTask(this, null, 0), 3);
        }
    }
}
