package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function5;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Phase;

/**
 * combine(model, filter, running, selected) of FileCacheController: the model with the share
 * filter applied when there is one (moments left out, private ones only when let in, the picked
 * order, dates and details) and the footer link, as its ShareUiState.
 */
public final class CombineAction implements Function5 {
    public final FileCacheController controller;

    public CombineAction(FileCacheController controller, Object continuation) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object model, Object filter, Object running, Object selected, Object continuation) {
        ShareImageModel shown = (ShareImageModel) model;
        if (shown != null) {
            ShareFilterState f = (ShareFilterState) filter;
            List items = new ArrayList();
            Map<String, Phase> phases = new HashMap<>();
            for (Object row : shown.rows) {
                if (row instanceof MomentRow) {
                    MomentRow r = (MomentRow) row;
                    Moment m = r.item.moment;
                    if (f == null || !f.excluded.contains(m.id) && (!m.isPrivate || f.privateAllowed.contains(m.id))) {
                        items.add(r.item);
                        if (r.ownPhase != null) {
                            phases.put(r.ownPhase.id, r.ownPhase);
                        }
                    }
                }
            }
            if (f != null && f.customOrder && f.order != null) {
                items = SortUtils.sorted(items, f.order);
            }
            // The footer's link is the app's download address (the controller's settings task).
            shown = SnapshotCombiner.model(shown.timeline, items, phases, shown.withPhotos, f == null ? shown.withRelative : f.includeDates,
                    f == null ? shown.descending : f.includeDetails, (String) controller.settings.provideValue());
        }
        // selected is the model the renderer found too long (DispatchTask 22); it stands while that model is shown.
        return new ShareUiState(shown, shown == null ? 0 : shown.countPhotoRows(), (Boolean) running, selected != null && selected.equals(shown));
    }
}
