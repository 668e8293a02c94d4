package unnamed;

/**
 * The graphics-layer block of an appearing element (ComposableFactory kind 1): its alpha follows
 * the appear progress, from 0 to 1.
 */
public final class AppearLayer implements SuspendFunction1 {
    public final int kind;
    public final ProgressSpec progress;
    public final AnimationDelay delay;

    public AppearLayer(int kind, ProgressSpec progress, AnimationDelay delay) {
        this.kind = kind;
        this.progress = progress;
        this.delay = delay;
    }

    @Override
    public Object invoke(Object layer) {
        ((GraphicsLayerState) layer).alpha = progress.getValue();
        return Unit.INSTANCE;
    }
}
