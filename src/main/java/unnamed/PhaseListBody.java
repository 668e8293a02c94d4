package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;

/**
 * The phase list's body (P09 阶段管理), composed by the first commit's page body: a row per phase with its moment
 * count (a row opens the phase's editor, its arrows move it one place once the membership check lets it), or
 * 还没有阶段 with 添加阶段 when there is none.
 */
public final class PhaseListBody implements Invokable2, Invokable3 {
    public final List phases;
    public final Timeline timeline;
    public final DrawParams navigator;
    public final String timelineId;
    public final PhasesState state;
    public final Invokable2 onMove;
    public final int variant;

    public PhaseListBody(List phases, Timeline timeline, DrawParams navigator, String timelineId, PhasesState state, Invokable2 onMove, int variant) {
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
        ComposerBase ui = (ComposerBase) composer;
        MembershipSyncController controller = (MembershipSyncController) ui.k(LocalScreenContext.CURRENT);
        // The first commit's page body (SettingsScreenLambda2 4): its intro line, 还没有阶段 with 添加阶段 when there is none,
        // else the rows (SectionContentLambda 5) and the timeline's range.
        new SettingsScreenLambda2(timeline, controller, timelineId, state, phases, onMove, 4).invoke(ScaleModifierHelper.INSTANCE, ui, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
