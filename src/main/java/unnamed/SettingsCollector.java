package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.User;

/**
 * The overview's collector steps. Variant 1 builds the timeline groups from the combined summaries
 * and user, as the view model's first value is built; variant 0 builds the phase snapshots of the
 * focused date, from its (date, timeline ids) pair.
 */
public final class SettingsCollector implements kotlin.jvm.functions.Function3 {
    public final TimelineViewModel owner;
    public final int variant;

    public SettingsCollector(TimelineViewModel owner, Continuation continuation, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        FlowCollector out = (FlowCollector) collector;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        if (variant == 1) {
            kotlin.Triple combined = (kotlin.Triple) value;
            ArrayList timelines = new ArrayList();
            for (Object item : (Iterable) combined.getFirst()) {
                timelines.add(((TimelineSummary) item).timeline);
            }
            User user = (User) combined.getSecond();
            return out.emit(new TimelineGroups(timelines, owner.buildTimelineMap(timelines), user == null ? null : user.birthDate), cont);
        }
        Object date;
        Object ids;
        if (value instanceof ValuePair) {
            date = ((ValuePair) value).first;
            ids = ((ValuePair) value).second;
        } else {
            date = ((Pair) value).first;
            ids = ((Pair) value).second;
        }
        return out.emit(new CursorPoints((List) ids, owner.buildEventMap((List) ids, (FuzzyDate) date), (FuzzyDate) date), cont);
    }
}
