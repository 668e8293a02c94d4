package unnamed;

import java.util.List;
import java.util.Set;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.PhaseLabelMode;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * The timeline page's list (drawTimelineList): the timeline's card with the order toggle (and the hint of an empty
 * one), then its rows in order: a year, a phase's start, a moment, which opens the moment's detail (P12), with its photos. The rows'
 * own drawing is in no file: each is a plain row of its texts.
 */
public final class TimelineListContentLambda implements Action1 {
    public final List moments;
    public final List rows;
    public final Timeline timeline;
    public final TimelineDetailUiState state;
    public final List phases;
    public final boolean descending;
    public final Factory onToggleOrder;
    public final MembershipSyncController controller;
    public final MotionSettings motion;
    public final Set seen;
    public final boolean ongoing;
    public final PhaseLabelMode phaseLabelMode;
    public final SnapshotStateMap2 expandedPhases;
    public final CivilDate today;
    public final float topPadding;
    public final String tick;

    public TimelineListContentLambda(List moments, List rows, Timeline timeline, TimelineDetailUiState state, List phases, boolean descending,
            Factory onToggleOrder, MembershipSyncController controller, MotionSettings motion, Set seen, boolean ongoing, PhaseLabelMode phaseLabelMode,
            SnapshotStateMap2 expandedPhases, CivilDate today, float topPadding, String tick) {
        this.moments = moments;
        this.rows = rows;
        this.timeline = timeline;
        this.state = state;
        this.phases = phases;
        this.descending = descending;
        this.onToggleOrder = onToggleOrder;
        this.controller = controller;
        this.motion = motion;
        this.seen = seen;
        this.ongoing = ongoing;
        this.phaseLabelMode = phaseLabelMode;
        this.expandedPhases = expandedPhases;
        this.today = today;
        this.topPadding = topPadding;
        this.tick = tick;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyColumnLayout.Scope scope = (LazyColumnLayout.Scope) scopeArg;
        scope.item("timeline-card", (composer, changed) -> {
            TimelineViewsKt.drawTimelineCard(timeline, state.media, moments.size(), phases.size(), descending, onToggleOrder, (Composer2) composer, 0);
            // The toggle says so when the order is the global one, not the timeline's own; with no moment to order it is a
            // spacer (the first commit's SettingsScreenLambda passes !items.isEmpty()).
            TimelineViewsKt.drawSortToggle(descending, timeline.momentOrder == null, !moments.isEmpty(), onToggleOrder, (Composer2) composer, 0);
            return Unit.INSTANCE;
        });
        if (moments.isEmpty()) {
            // An empty timeline says so, with 记录时刻 (the first commit's DispatchLambda2 24; the guide's "空时间轴提示").
            scope.item("empty", (composer, changed) -> new DispatchLambda2(24, controller, timeline).e(new LazyItemScopeRef() {}, composer, 0));
        }
        int runs = 0;
        for (Object item : rows) {
            KeyedEntry row = (KeyedEntry) item;
            // A phase's label heads each of its runs, so each label's key is its own (a key stands once in the list).
            scope.item(row instanceof PhaseStart ? row.getKey() + "@" + runs++ : row.getKey(), (composer, changed) -> {
                ComposerBase c = (ComposerBase) composer;
                if (row instanceof OffsetStart) {
                    int year = ((OffsetStart) row).year;
                    ComposeUtils2.texts(c, year <= 0 ? Utils.concat("\u524d", 1 - year) : String.valueOf(year));
                } else if (row instanceof PhaseStart) {
                    Phase phase = ((PhaseStart) row).phase;
                    // 阶段标签 (F0007): collapsed it is one line "名称 · 短日期", the years left out when the phase stays
                    // within one year; a tap opens it (the full name, dates with years) and closes it again; 完整显示 keeps it open.
                    boolean open = phaseLabelMode == PhaseLabelMode.FULL || Boolean.TRUE.equals(expandedPhases.get(phase.id));
                    ComposeUtils2.openControl(c, null, phaseLabelMode == PhaseLabelMode.FULL ? null
                            : (ValueProvider) () -> expandedPhases.put(phase.id, !open), true);
                    if (open) {
                        ComposeUtils2.texts(c, phase.title, DateUtils.formatRange(phase.start, phase.end));
                    } else if (phase.start.year == (phase.end != null ? phase.end.year : today.year)) {
                        ComposeUtils2.texts(c, phase.title + " \u00b7 " + ComposeUtils.Companion.toPlainString(phase.start) + " \u2014 "
                                + (phase.end != null ? ComposeUtils.Companion.toPlainString(phase.end) : "\u81f3\u4eca"));
                    } else {
                        ComposeUtils2.texts(c, phase.title + " \u00b7 " + DateUtils.formatRange(phase.start, phase.end));
                    }
                    ((Composer) c).endLayoutNode();
                } else {
                    MomentItem momentItem = ((MomentRow) row).item;
                    Moment moment = momentItem.moment;
                    ComposeUtils2.openControl(c, null, new MomentClickHandler(controller, moment, 5), true);
                    ComposeUtils2.texts(c, moment.title, DateUtils.format(moment.time));
                    // Its marks: 里程碑, 私密, its phase, 来自 <key> for one written through the open API (DispatchLambda2 15).
                    new DispatchLambda2(15, moment, ((MomentRow) row).ownPhase).e(new ColumnScopeRef() {}, c, 0);
                    if (!momentItem.media.isEmpty()) {
                        // Its photos and videos in the first commit's grid (SectionContentLambda 4 lays out the 1 to 9 cells); a
                        // cell opens P13 at its position (ActionHandler2 8).
                        TimelineShapes shapes = ((TextTheme) ((Composer) c).consume(ThemeApplier.lruCache)).shapes;
                        ConstraintsBox.box(null, null, new SectionContentLambda(momentItem.media, (Function2<Object, Object, Object>) (index, media) -> NoopModifier.INSTANCE,
                                new ActionHandler2(8, controller, row), new MediaGridStyle(shapes.medium, shapes.small), null, 4), (Composer) c, 0);
                    }
                    ((Composer) c).endLayoutNode();
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
