package unnamed;

/**
 * An effect a view model runs in its own scope (BackgroundTask 12): kind 2 reports the visibility
 * to the model's events.
 */
public final class EventEffect implements TwoArgFunction {
    public final EventHub source;
    public final boolean visible;
    public final int kind;

    public EventEffect(EventHub source, boolean visible, Object continuation, int kind) {
        this.source = source;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        if (kind == 2) {
            source.events.tryEmit(visible);
        }
        return kotlin.Unit.INSTANCE;
    }
}
