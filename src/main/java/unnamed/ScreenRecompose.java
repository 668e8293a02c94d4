/*
 * Composes the timeline screen again for its stored id when its group restarts.
 */
package unnamed;

/** Restarts drawTimelineScreen with its timeline id. */
public final class ScreenRecompose implements Invokable2 {
    public final int changed;
    public final int kind;
    public final String timelineId;

    public ScreenRecompose(int changed, int kind, String timelineId) {
        this.changed = changed;
        this.kind = kind;
        this.timelineId = timelineId;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // Bit 0 is set on the stored flags before they are passed through updateChangedFlags; kind
        // is not read.
        TimelineViewsKt.drawTimelineScreen(timelineId, (Composer2) composer, StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
