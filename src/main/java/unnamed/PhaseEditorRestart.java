/*
 * Runs PhaseEditorScreen again with the timeline id and phase id it was first given whenever the
 * composer restarts that scope.
 */
package unnamed;

/** PhaseEditorScreen's restart: composes it again with the same arguments. */
public final class PhaseEditorRestart implements Invokable2 {
    public final int changed;
    public final int variant;
    public final String timelineId;
    public final String phaseId;

    public PhaseEditorRestart(int changed, int variant, String timelineId, String phaseId) {
        this.changed = changed;
        this.variant = variant;
        this.timelineId = timelineId;
        this.phaseId = phaseId;
    }

    @Override
    public Object g(Object composer, Object force) {
        // phaseId is passed on exactly as stored, null included. changed | 1 sets the low bit of
        // the change flags for the restart.
        TimelineComposablesKt.PhaseEditorScreen(timelineId, phaseId, (ComposerBase) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
