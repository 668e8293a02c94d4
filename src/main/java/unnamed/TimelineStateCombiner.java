package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/** combine(timeline, phases, moments, (summaries, timelines), settings) of the timeline page: its state. */
public final class TimelineStateCombiner implements kotlin.jvm.functions.Function6 {
    public final TimelineViewModel2 owner;

    public TimelineStateCombiner(TimelineViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object timeline, Object phases, Object moments, Object lists, Object settings, Object continuation) {
        kotlin.Pair pair = (kotlin.Pair) lists;
        return owner.buildState((Timeline) timeline, (List) phases, (List) moments, (List) pair.getFirst(), (List) pair.getSecond(), (UserSettings) settings);
    }
}
