package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;

/**
 * A shared timeline's moments (MomentItems, as ShareRepository builds them) in date order, grouped: each group is a
 * Pair of its phase (null for moments in no phase) and its items. Groups follow their first moment.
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
        Map<String, List<MomentItem>> groups = new LinkedHashMap<>();
        for (MomentItem item : sorted) {
            Moment moment = item.moment;
            String key = moment.phaseId != null && byId.containsKey(moment.phaseId) ? moment.phaseId : "";
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(item);
        }
        ArrayList<Pair> result = new ArrayList<>();
        for (Map.Entry<String, List<MomentItem>> entry : groups.entrySet()) {
            result.add(new Pair(byId.get(entry.getKey()), entry.getValue()));
        }
        return result;
    }
}
