/*
 * Keeps the arguments of one drawTimelineList call so it can be made again: g ignores its second
 * argument and passes the saved state, callback and flags with the given composer.
 */
package unnamed;

/** Restarts drawTimelineList with its arguments. */
public final class TimelineListRecompose implements Invokable2 {
    public final TimelineDetailUiState state;
    public final Action1 onSetOrder;
    public final int changed;
    public final int kind;

    public TimelineListRecompose(TimelineDetailUiState state, Action1 onSetOrder, int changed, int kind) {
        this.state = state;
        this.onSetOrder = onSetOrder;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // The lowest bit of the saved flags is set before they pass through updateChangedFlags.
        TimelineViewsKt.drawTimelineList(state, onSetOrder, (Composer2) composer, StateFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
