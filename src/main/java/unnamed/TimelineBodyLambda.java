/*
 * Draws TimelineScreens.TimelineScreen on the composer it is handed, with changed flags 0 whatever
 * invoke3 receives. It returns Unit to fit the two-argument function shape.
 */
package unnamed;

/**
 * The body ActionLambda2 0 composes under the theme it provides: the timeline screen.
 */
public final class TimelineBodyLambda implements TwoArgFunction {
    public final TimelineState timelineState;
    public final AppState appState;
    public final JsonBufferWriter writer;

    public TimelineBodyLambda(TimelineState timelineState, AppState appState, JsonBufferWriter writer) {
        this.timelineState = timelineState;
        this.appState = appState;
        this.writer = writer;
    }

    @Override
    public Object invoke3(Object composer, Object changed) {
        TimelineScreens.TimelineScreen((UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
