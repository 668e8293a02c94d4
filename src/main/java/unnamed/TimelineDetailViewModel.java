/*
 * Produces MomentEditUiState from a selected moment and a starting timeline id, both fixed at
 * construction. The timeline and its phases are re-fetched through flatMapLatest whenever
 * timelineIdFlow changes, then paired and combined with the user's summaries, the id, entitlements
 * and sync status. buildState turns one snapshot of those values into a state and also supplies
 * the constructor's initial state. save builds a Moment from form input and the selected moment
 * and hands it to the repository.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

public final class TimelineDetailViewModel extends EventHub implements TimelineScreenModel {
    public final TimelineRepository repository;
    public final ExecutableTask timelineRepo;
    public final CivilClock clock;
    public final MutableStateFlow timelineIdFlow;
    public final MomentItem selectedMoment;
    public final FuzzyDate today;
    public final Flow4 state;

    public TimelineDetailViewModel(final String s, final String elem, final TimelineRepository repository, final EntitlementSource entitlementSource, final Channel2 channel, final ExecutableTask timelineRepo, final CivilClock clock) {
        this.repository = repository;
        this.timelineRepo = timelineRepo;
        this.clock = clock;
        List phases = null;
        // Read once from the repository's current value and never refreshed. A null s means no
        // selection, so save creates a new moment.
        final MomentItem selectedMoment = (s != null) ? (MomentItem) repository.getStateFlow(s).getValue() : null;
        this.selectedMoment = selectedMoment;
        // The selected moment's timeline wins, then the given id, then a known timeline, then the first listed one
        String b = null;
        final Moment moment;
        if (selectedMoment != null && (moment = selectedMoment.moment) != null) {
            b = moment.timelineId;
        }
        if (b == null) {
            if ((b = elem) == null) {
                // A remembered id is kept only when the repository already holds a timeline value
                // for it.
                if ((b = (String) repository.getEventsFlow().getValue()) == null || repository.getMediaFlow(b).getValue() == null) {
                    b = null;
                }
                if (b == null) {
                    final TimelineSummary s2 = (TimelineSummary) CollectionJoiner.firstOrNull((List) repository.getUserFlow().getValue());
                    b = ((s2 != null && s2.timeline != null) ? s2.timeline.id : null);
                }
            }
        }
        this.timelineIdFlow = ChannelFactory.mutableStateFlowOf(b);
        final long nowMillis = CivilClock.nowMillis();
        // getOffset gives milliseconds, divided here into minutes, so an offset of 28,800,000 ms
        // becomes 480. today is computed once at minute precision and stores a fixed zone string,
        // not the device's zone id.
        final FuzzyDate a2 = CivilDateUtil.fromTimestamp(java.util.TimeZone.getDefault().getOffset(nowMillis) / 60000, nowMillis);
        this.today = new FuzzyDate(a2.year, a2.month, a2.day, a2.hour, a2.minute, DateUnit.MINUTE, false, "Asia/Shanghai");
        final TransformedFlow timelineFlow = FlowOps.flatMapLatest(this.timelineIdFlow, new DetailFlowLambda(null, this, 0));
        final TransformedFlow phasesFlow = FlowOps.flatMapLatest(this.timelineIdFlow, new DetailFlowLambda(null, this, 1));
        final Flow4 userFlow = repository.getUserFlow();
        final PairCombineFlow timelineWithPhases = new PairCombineFlow(timelineFlow, phasesFlow, TimelineDetailCombiner.INSTANCE);
        final kotlinx.coroutines.flow.StateFlow entitlementsFlow = entitlementSource.getEntitlementsState();
        final StateFlow statusFlow = channel.getStatus();
        final DetailStateCombiner combiner = new DetailStateCombiner(this, null, 1);
        final kotlinx.coroutines.flow.Flow[] flows = { userFlow, this.timelineIdFlow, timelineWithPhases, entitlementsFlow, statusFlow };
        final ArrayCombineFlow combined = new ArrayCombineFlow(5, flows, combiner);
        final ViewModelScope scope = CoroutineLauncher.scopeOf(this);
        final String timelineId = (String) this.timelineIdFlow.getValue();
        final List summaries = (List) repository.getUserFlow().getValue();
        final Timeline timeline = timelineId != null ? (Timeline) repository.getMediaFlow(timelineId).getValue() : null;
        // Phases are looked up only when there is an id; without one, the initial state gets an
        // empty list.
        if (timelineId != null) {
            phases = (List) repository.getPhasesFlow(timelineId).getValue();
        }
        final MomentEditUiState initial = this.buildState(summaries, timelineId, timeline, phases == null ? EmptyList.INSTANCE : phases, (Entitlements) entitlementSource.getEntitlementsState().getValue(), ((SyncStatus) channel.getStatus().getValue()).online);
        // The initial state is built synchronously from current values, so state holds a value
        // before the combined flow first emits.
        this.state = ErrorLogger.stateIn(combined, scope, SharedSizes.SMALL_SIZE, initial);
    }

    /**
     * Saves the moment form (P10): a new moment in the chosen timeline, or the selected one edited, its
     * earlier text kept by the server as a version. Its photos stay, the added ones after them.
     */
    public final kotlinx.coroutines.Job save(final String rawTitle, final String rawBody, final FuzzyDate time, final List added,
            final wiki.zyue.timeline.shared.model.Location location) {
        return launch((scope, continuation) -> {
            final Moment previous = selectedMoment != null ? selectedMoment.moment : null;
            final java.util.ArrayList media = new java.util.ArrayList();
            if (selectedMoment != null) {
                for (Object item : selectedMoment.media) {
                    media.add(((MediaItem) item).media);
                }
            }
            // Copied before the added media are appended, so it holds only the earlier media. The
            // repository receives it for edits and null for new moments.
            final java.util.ArrayList kept = new java.util.ArrayList(media);
            media.addAll(added);
            final long now = System.currentTimeMillis();
            // The title and the text go without the spaces around them (full-width ones too), as the first commit's save (ActionLambda 4) trims them.
            final String title = StringUtils.trim(rawTitle).toString();
            final String body = StringUtils.trim(rawBody).toString();
            // A new moment goes into the first phase (in the phases' order) whose span holds its time, as the guide's
            // 记录时刻时，按时间自动建议所属阶段 says; the form has no phase choice of its own.
            String phaseId = null;
            if (previous == null) {
                // Phases come from the repository's current value for the current timeline id;
                // when none matches, phaseId stays null.
                for (Object item : (List) repository.getPhasesFlow((String) timelineIdFlow.getValue()).getValue()) {
                    Phase phase = (Phase) item;
                    if (DateUtils.containsDate(time, phase.start, phase.end)) {
                        phaseId = phase.id;
                        break;
                    }
                }
            }
            // A new moment gets a fresh id, the default source, order 0, creation and update times
            // of now, and no server version or deletion time. An edit keeps every other field of
            // the previous moment and replaces only the time, title, body, location and update
            // time.
            final Moment moment = previous == null
                    ? new Moment(repository.newId(), (String) timelineIdFlow.getValue(), phaseId, time, title, body, location, false, false,
                            wiki.zyue.timeline.shared.model.MomentSource.DEFAULT, 0, now, now, null, null)
                    : new Moment(previous.id, previous.timelineId, previous.phaseId, time, title, body, location, previous.isMilestone,
                            previous.isPrivate, previous.source, previous.manualOrder, previous.createdAt, now, previous.serverVersion, previous.deletedAt);
            repository.buildPhase(moment, media, previous, previous == null ? null : kept);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Scans the summaries for the first one whose timeline id equals s; the remaining arguments,
     * the selected moment and today go into the state unchanged.
     */
    public final MomentEditUiState buildState(final List list, final String s, final Timeline timeline, final List list2, final Entitlements entitlements, final boolean b) {
        final Iterator iterator = list.iterator();
        Object found = null;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (CollectionUtils2.areEqual(((TimelineSummary) next).timeline.id, s)) {
                found = next;
                break;
            }
        }
        final TimelineSummary summary = (TimelineSummary) found;
        // Prefer the listed timeline over the one passed in
        Timeline resolved;
        if (summary == null || (resolved = summary.timeline) == null) {
            resolved = timeline;
        }
        return new MomentEditUiState(this.selectedMoment, list, s, resolved, list2, entitlements, b, this.today);
    }
}
