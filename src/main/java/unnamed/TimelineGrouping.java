package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;

/**
 * A shared timeline's moments (MomentItems, as ShareRepository builds them) in date order, grouped: each group is a
 * Pair of its phase (null for moments in no phase) and its items, one group for each run of moments of one phase.
 */
public final class TimelineGrouping {
    private TimelineGrouping() {
    }

    public static List group(List moments, List phases, boolean newestFirst) {
        Map<String, Phase> byId = new LinkedHashMap<>();
        for (Object p : phases) {
            byId.put(((Phase) p).id, (Phase) p);
        }
        ArrayList<MomentItem> sorted = new ArrayList<>((List<MomentItem>) moments);
        sorted.sort((a, b) -> SortUtils.BY_DATE.compare(a.moment.time, b.moment.time));
        // Moments of one date come in the order they were recorded, so newest first reverses them too.
        if (newestFirst) {
            java.util.Collections.reverse(sorted);
        }
        // A group is a run of moments of one phase, so the date order holds across groups (as P07's rows).
        ArrayList<Pair> result = new ArrayList<>();
        String last = null;
        for (MomentItem item : sorted) {
            Moment moment = item.moment;
            String key = moment.phaseId != null && byId.containsKey(moment.phaseId) ? moment.phaseId : "";
            if (!key.equals(last)) {
                result.add(new Pair(byId.get(key), new ArrayList<MomentItem>()));
                last = key;
            }
            ((List<MomentItem>) result.get(result.size() - 1).second).add(item);
        }
        return result;
    }
}
