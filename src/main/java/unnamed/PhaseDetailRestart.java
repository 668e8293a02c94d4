/*
 * Runs one of two timeline screens again for the same timeline id when the composer restarts this
 * scope.
 */
package unnamed;

/** A timeline screen's restart: variant 13 composes PhaseListScreen again, 14 TimelineDetailScreen. */
public final class PhaseDetailRestart implements Invokable2 {
    public final int changed;
    public final int variant;
    public final String timelineId;

    public PhaseDetailRestart(int changed, int variant, String timelineId) {
        this.changed = changed;
        this.variant = variant;
        this.timelineId = timelineId;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Any variant other than 13 falls through to TimelineDetailScreen, not only 14.
        if (variant == 13) {
            // ORs 1 into the changed flags, as Compose restarts do, so that the screen is run
            // again.
            TimelineComposablesKt.PhaseListScreen(timelineId, (ComposerBase) composer, changed | 1);
        } else {
            TimelineComposablesKt.TimelineDetailScreen(timelineId, (ComposerBase) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
