/*
 * Builds the timeline page's row list in three steps: phases are indexed by id, SortUtils sorts
 * the moments in the chosen direction, then one pass emits the year, phase and moment rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wiki.zyue.timeline.shared.model.Phase;

/** The timeline page's rows: the moments in date order, a year's row where the year changes and a phase's where its phase does. */
public final class SortHelpers {
    private SortHelpers() {
    }

    public static List buildRows(List moments, List phases, boolean descending) {
        Map<String, Phase> byId = new HashMap<>();
        for (Object p : phases) {
            byId.put(((Phase) p).id, (Phase) p);
        }
        List sorted = SortUtils.sorted(moments, descending ? SortOrder.DESCENDING : SortOrder.ASCENDING);
        ArrayList rows = new ArrayList();
        Integer year = null;
        Phase current = null;
        for (int i = 0; i < sorted.size(); i++) {
            MomentItem item = (MomentItem) sorted.get(i);
            // A phaseId missing from phases gives null, the same as no phase.
            Phase phase = item.moment.phaseId == null ? null : byId.get(item.moment.phaseId);
            if (year == null || year != item.moment.time.year) {
                year = item.moment.time.year;
                rows.add(new OffsetStart(year, phase));
            }
            // Example: phases A, A, none, A give a PhaseStart before the first and fourth moments,
            // since the phaseless moment resets current to null.
            if (phase != null && phase != current) {
                rows.add(new PhaseStart(phase, phase));
            }
            current = phase;
            // The last flag is true only for the final sorted moment.
            rows.add(new MomentRow(item, phase, phase, i == sorted.size() - 1));
        }
        return rows;
    }
}
