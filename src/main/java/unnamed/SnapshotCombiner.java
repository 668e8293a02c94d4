package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function5;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * combine(timeline, phases, moments, settings): the share image model of every moment, in the
 * timeline's moment order or else the user's; null while the timeline is missing. The footer link
 * is left empty here: CombineAction sets it.
 */
public final class SnapshotCombiner implements Function5 {
    public static final SnapshotCombiner INSTANCE = new SnapshotCombiner();

    private SnapshotCombiner() {
    }

    @Override
    public Object invoke(Object timeline, Object phases, Object moments, Object settings, Object continuation) {
        if (timeline == null) {
            return null;
        }
        Timeline t = (Timeline) timeline;
        SortOrder order = t.momentOrder != null ? t.momentOrder : settings != null ? ((UserSettings) settings).momentOrder : null;
        Map<String, Phase> byId = new HashMap<>();
        for (Object p : (List) phases) {
            byId.put(((Phase) p).id, (Phase) p);
        }
        return model(t, SortUtils.sorted((List) moments, order), byId, true, true, true, "");
    }

    /** Rows of the sorted moments: a year's row where the year changes and a PhaseStart where the phase does, then the moment's row. */
    public static ShareImageModel model(Timeline timeline, List items, Map<String, Phase> phases, boolean withPhotos, boolean withRelative, boolean details,
            String footerLink) {
        ArrayList rows = new ArrayList();
        Integer year = null;
        Phase current = null;
        for (int i = 0; i < items.size(); i++) {
            MomentItem item = (MomentItem) items.get(i);
            Phase phase = item.moment.phaseId == null ? null : phases.get(item.moment.phaseId);
            if (year == null || year != item.moment.time.year) {
                year = item.moment.time.year;
                rows.add(new OffsetStart(year, phase));
            }
            if (phase != null && phase != current) {
                rows.add(new PhaseStart(phase, phase));
            }
            current = phase;
            rows.add(new MomentRow(item, phase, phase, i == items.size() - 1));
        }
        // The headline is the timeline's description, none when it is blank (as P07 shows it only then).
        return new ShareImageModel(timeline, rows, withPhotos, withRelative, StringUtils.isBlank(timeline.description) ? null : timeline.description,
                footerLink, details);
    }
}
