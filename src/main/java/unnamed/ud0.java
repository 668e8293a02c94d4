package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * The phase list's body (P09 阶段管理): a row per phase with its moment count; a row opens the
 * phase's editor, and its arrows move it up or down one place, each an edit that runs once the membership
 * check lets it (PhaseAction 0 and PhaseMoveLambda 3, as the first commit's row body, SectionContentLambda 5).
 */
public final class ud0 implements c61, d61 {
    public final List phases;
    public final Timeline timeline;
    public final DrawParams navigator;
    public final String timelineId;
    public final PhasesState state;
    public final c61 onMove;
    public final int variant;

    public ud0(List phases, Timeline timeline, DrawParams navigator, String timelineId, PhasesState state, c61 onMove, int variant) {
        this.phases = phases;
        this.timeline = timeline;
        this.navigator = navigator;
        this.timelineId = timelineId;
        this.state = state;
        this.onMove = onMove;
        this.variant = variant;
    }

    @Override
    public Object g(Object composer, Object changed) {
        y61 ui = (y61) composer;
        MembershipSyncController controller = (MembershipSyncController) ui.k(LocalScreenContext.CURRENT);
        int count = phases == null ? 0 : phases.size();
        for (int i = 0; i < count; i++) {
            Phase phase = (Phase) phases.get(i);
            int index = i;
            Object momentCount = state.momentCounts.get(phase.id);
            y51 onRowMove = new PhaseMoveLambda(controller, (Function2) onMove, index, 3);
            n51 onClick = new PhaseAction(controller, timelineId, phase, 0);
            // One group per phase id, so moving a phase keeps each row's slots with it.
            ui.a0(phase.id.hashCode());
            TimelineComposablesKt.PhaseRow(phase, momentCount == null ? 0 : ((Number) momentCount).intValue(), index, count, index < count - 1,
                    onRowMove, onClick, ui, 0);
            ui.r(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
