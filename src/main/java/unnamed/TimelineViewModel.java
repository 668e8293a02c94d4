/*
 * View model for a timeline overview. In the constructor, the user and settings sources are
 * combined into shared timeline groups, seeded from their current values so the state has content
 * before the first emission. A nullable phase selection combined with settings drives the phases
 * flow. Zoom scale, filter, zoom and selection states come from saved overview preferences, and
 * the pending preferences are written back on disposal only when they differ from the stored ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.User;

public final class TimelineViewModel extends EventHub {
    public final TimelineRepository repository;
    public final SettingsRepository settings;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final Flow4 timelines;
    public final MutableStateFlow phaseState;
    public final Flow4 phases;
    public final DoubleStateHolder zoomScale;
    public final MutableState filterState;
    public final MutableState zoomState;
    public final MutableState selectedState;
    public final ActionQueue actions;
    public final MutableStateFlow pendingSettings;

    public TimelineViewModel(TimelineRepository repository, TimelineDataSource dataSource, SettingsRepository settings) {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        this.repository = repository;
        this.settings = settings;
        this.dispatcher = defaultDispatcher;
        // The user flow, the observed user and the settings are combined, mapped through a
        // collector and made distinct before they are shared.
        CombinedFlow combined = FlowCombiner.combine(repository.getUserFlow(), dataSource.observeUser(), repository.getSettingsFlow(), new CombineBlock(4, null));
        SettingsCollector collector = new SettingsCollector(this, null, 1);
        Flow2 shared = FlowUtils.distinct(FlowOps.transform(combined, new FlowTransform(collector, null, 0)));
        ViewModelScope scope = ListUtils.viewModelScope(this);
        SharingConfig config = new SharingConfig(5000L, Long.MAX_VALUE);
        TimelineRepository repo = this.repository;
        // The seed is built synchronously from the repository's current summaries, so the first
        // value matches the data at construction time.
        Iterable timelineList = (Iterable) repo.getUserFlow().getValue();
        int expected = CollectionSizeUtilsKt.collectionSizeOrDefault(timelineList, 10);
        ArrayList timelineModels = new ArrayList(expected);
        Iterator iterator = timelineList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            TimelineSummary entry = (TimelineSummary) item;
            timelineModels.add(entry.timeline);
        }
        User currentUser = (User) dataSource.observeUser().getValue();
        // The birth date stays null while no user is available.
        FuzzyDate birthDate = currentUser == null ? null : currentUser.birthDate;
        LinkedHashMap map = buildTimelineMap(timelineModels);
        TimelineGroups initialGroups = new TimelineGroups(timelineModels, map, birthDate);
        this.timelines = ErrorLogger.stateIn(shared, scope, config, initialGroups);
        // The phase selection starts as null, and changes to it feed the phase pipeline below.
        MutableStateFlow mutable = ChannelFactory.mutableStateFlowOf(null);
        this.phaseState = mutable;
        Flow2 phaseFlow = FlowUtils.distinct(new MultiStepFlow(this.phaseState, 3));
        Flow4 settingsFlow = this.repository.getSettingsFlow();
        StringContinuation mapper = new StringContinuation(3, null, 0);
        PairCombineFlow pairFlow = new PairCombineFlow(phaseFlow, settingsFlow, mapper);
        SettingsCollector phaseCollector = new SettingsCollector(this, null, 0);
        Flow2 phaseShared = FlowUtils.distinct(FlowOps.transform(pairFlow, new FlowTransform(phaseCollector, null, 0)));
        ViewModelScope scope2 = ListUtils.viewModelScope(this);
        SharingConfig config2 = new SharingConfig(5000L, Long.MAX_VALUE);
        // Unlike timelines, phases has no seed and starts as null.
        this.phases = ErrorLogger.stateIn(phaseShared, scope2, config2, null);
        OverviewPrefs savedPrefs = (OverviewPrefs) this.settings.getOverviewPrefs().getValue();
        Double rawScale = savedPrefs.dayWidthDp;
        // A stored width is kept only if it is finite and positive; NaN, infinity, zero, negative
        // values and null fall back to the default. For example, -1.0 falls back and 0.5 is kept.
        if (rawScale != null && Math.abs(rawScale) <= Double.MAX_VALUE && rawScale > 0) {
        } else {
            rawScale = null;
        }
        double initialScaleVal = rawScale != null ? rawScale : 0.12594372232147136;
        this.zoomScale = new DoubleStateHolder(initialScaleVal);
        // The filter starts from the saved showAll flag.
        this.filterState = StateFactory.mutableStateOf(savedPrefs.showAll);
        this.zoomState = StateFactory.mutableStateOf(null);
        this.selectedState = StateFactory.mutableStateOf(null);
        this.actions = new ActionQueue(0);
        this.pendingSettings = ChannelFactory.mutableStateFlowOf(null);
        CoroutineLauncher.launch(ListUtils.viewModelScope(this), null, null, new CoroutineStateMachine(this, null, 18), 3);
    }

    @Override
    public final void disposeAll() {
        OverviewPrefs candidate = (OverviewPrefs) this.pendingSettings.getValue();
        if (candidate == null) {
            return;
        }
        SettingsRepository sink = this.settings;
        OverviewPrefs stored = (OverviewPrefs) sink.getOverviewPrefs().getValue();
        if (Objects2.areEqual(stored, candidate)) {
            return;
        }
        sink.saveOverviewPrefs(candidate);
    }

    /**
     * Returns null until setZoom stores a value.
     */
    public final Double getZoom() {
        return (Double) this.zoomState.getValue();
    }

    /**
     * Maps each timeline id to its visible moments, in the order of the list, with at least 16
     * initial capacity. For a repeated id, the later moments replace the earlier ones, and the key
     * keeps its first position.
     */
    public final LinkedHashMap buildTimelineMap(List timelines) {
        int needed = MapUtil.mapCapacity(CollectionSizeUtilsKt.collectionSizeOrDefault(timelines, 10));
        if (needed < 16) {
            needed = 16;
        }
        LinkedHashMap map = new LinkedHashMap(needed);
        Iterator iterator = timelines.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Timeline timeline = (Timeline) item;
            String timelineId = timeline.id;
            List moments = this.repository.getVisibleMoments(timelineId);
            map.put(timelineId, moments);
        }
        return map;
    }

    /**
     * Maps each timeline id to its snapshot for the date, in the order the repository returns
     * them; when an id repeats, the last snapshot wins.
     */
    public final LinkedHashMap buildEventMap(List ids, FuzzyDate date) {
        ArrayList snapshots = this.repository.getPhaseSnapshotsForDate(ids, date);
        int needed = MapUtil.mapCapacity(CollectionSizeUtilsKt.collectionSizeOrDefault(snapshots, 10));
        if (needed < 16) {
            needed = 16;
        }
        LinkedHashMap map = new LinkedHashMap(needed);
        int size = snapshots.size();
        int index = 0;
        while (index < size) {
            Object item = snapshots.get(index);
            index++;
            TimelinePoint point = (TimelinePoint) item;
            map.put(point.timelineId, item);
        }
        return map;
    }

    public final void setZoom(Double value) {
        this.zoomState.setValue(value);
    }
}
