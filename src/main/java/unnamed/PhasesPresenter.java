/*
 * Builds the phases screen state for one timeline id by joining three repository flows: the
 * timeline, its phases and its moments. Each combined triple goes through buildState, which pairs
 * the timeline and phases with a moment count per phase id. stateIn turns the result into uiState
 * in the presenter's coroutine scope. The initial state is computed once from the flows' current
 * values, so uiState holds a complete state before the first combined emission.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import wiki.zyue.timeline.shared.model.Timeline;

public final class PhasesPresenter extends EventHub {
    public final Flow4 uiState;
    public final String timelineId;
    public final TimelineRepository repository;

    public PhasesPresenter(String timelineId, TimelineRepository repository) {
        super();
        this.timelineId = timelineId;
        this.repository = repository;
        // The three sources are StateFlows, so their current values can be read at once for the
        // initial state below.
        StateFlow thisTimeline = repository.getMediaFlow(timelineId);
        StateFlow phasesFlow = repository.getPhasesFlow(timelineId);
        StateFlow momentsFlow = repository.getMomentsFlow(timelineId);
        MethodReference buildReference = 
        new MethodReference(4, this, PhasesPresenter.class, "build", "build(Lwiki/zyue/timeline/shared/model/Timeline;Ljava/util/List;Ljava/util/List;)Lwiki/zyue/timeline/client/ui/screens/timeline/PhasesUiState;", 4, 0);
        // combine(timeline, phases, moments, ::build): buildReference names buildState.
        CombinedFlow combineFlow = new CombinedFlow(3, new kotlinx.coroutines.flow.Flow[]{thisTimeline, phasesFlow, momentsFlow},
                (kotlin.jvm.functions.Function4) (timeline, phases, moments, continuation) -> buildState((Timeline) timeline, (List) phases, (List) moments));
        CoroutineScope coroutineScope = CoroutineLauncher.scopeOf(this);
        // The casts assume the media flow holds a Timeline and the other two hold lists.
        PhasesState phasesState = buildState((Timeline) thisTimeline.getValue(), (List) phasesFlow.getValue(), (List) momentsFlow.getValue());
        this.uiState = ErrorLogger.stateIn(combineFlow, coroutineScope, SharedSizes.SMALL_SIZE, phasesState);
    }

    /**
     * Counts moments per phase id in first-seen order and drops moments with no phase id. For
     * moments with ids a, b, a and null, the map is {a=2, b=1}. An empty moment list gives an
     * empty map.
     */
    public static PhasesState buildState(Timeline timeline, List list, List list2) {
        // Count the moments per phase id
        LinkedHashMap counts = new LinkedHashMap();
        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            String phaseId = ((MomentItem) iterator.next()).moment.phaseId;
            Object existing = counts.get(phaseId);
            // A new counter is made only when the id has no entry yet. A null id is counted like
            // any other key here and removed later.
            if (existing == null && !counts.containsKey(phaseId)) {
                existing = new Counter();
            }
            Counter counter = (Counter) existing;
            counter.count++;
            counts.put(phaseId, counter);
        }
        // Replace each counter with its final count in place
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // After this loop every value is an Integer, not a Counter.
            entry.setValue(((Counter) entry.getValue()).count);
        }
        Map countMap = new LinkedHashMap(counts);
        LinkedHashMap nonNullKeys = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) countMap.entrySet()) {
            // Moments without a phase id are dropped here, so their count never reaches the state.
            if ((String) entry.getKey() != null) {
                nonNullKeys.put(entry.getKey(), entry.getValue());
            }
        }
        // The result is presized for the remaining entries and keeps their insertion order.
        LinkedHashMap result = new LinkedHashMap(MapUtil.mapCapacity(nonNullKeys.size()));
        for (Map.Entry entry : (Set<Map.Entry>) nonNullKeys.entrySet()) {
            result.put((String) entry.getKey(), entry.getValue());
        }
        return new PhasesState(timeline, list, result);
    }

    /** The phase with the given id in the list, or null when none has it. */
    public static wiki.zyue.timeline.shared.model.Phase findPhase(String id, List phases) {
        // Returns the first match in list order, so when ids repeat a later phase with the same id
        // is never returned.
        for (Object phase : phases) {
            if (Objects2.areEqual(((wiki.zyue.timeline.shared.model.Phase) phase).id, id)) {
                return (wiki.zyue.timeline.shared.model.Phase) phase;
            }
        }
        return null;
    }
}
