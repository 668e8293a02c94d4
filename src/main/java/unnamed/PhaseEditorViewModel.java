package unnamed;

import java.util.List;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * Adds a phase to a timeline or edits one (P09 编辑阶段), and deletes it. The form's starting
 * values are read once, when the model is made.
 */
public final class PhaseEditorViewModel extends EventHub {
    public final String timelineId;
    public final String phaseId;
    public final TimelineRepository repository;
    public final PhaseEditorState state;

    public PhaseEditorViewModel(String timelineId, String phaseId, TimelineRepository repository) {
        this.timelineId = timelineId;
        this.phaseId = phaseId;
        this.repository = repository;
        List phases = (List) repository.getPhasesFlow(timelineId).getValue();
        Phase phase = null;
        if (phases != null && phaseId != null) {
            for (Object item : phases) {
                if (phaseId.equals(((Phase) item).id)) {
                    phase = (Phase) item;
                    break;
                }
            }
        }
        // A new phase takes the next colour of the palette after the phases already there.
        int defaultColor = phases == null ? 0 : phases.size();
        this.state = new PhaseEditorState(phase, (Timeline) repository.getMediaFlow(timelineId).getValue(), TimelineEditorViewModel.today(),
                defaultColor, TimelineEditorViewModel.now());
    }

    /** Saves the form: a new phase when none was being edited, else the edited copy beside its previous version. */
    public final kotlinx.coroutines.Job save(String title, FuzzyDate start, FuzzyDate end, int color) {
        return launch((scope, continuation) -> {
            Phase previous = state.phase;
            long now = System.currentTimeMillis();
            Phase phase = previous == null
                    ? new Phase(repository.newId(), timelineId, title, null, start, end, color, 0, now, 0x688)
                    : Phase.copy(previous, title, start, end, color, 0, now, null, 0x80);
            repository.mergePhases(phase, previous);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final kotlinx.coroutines.Job delete() {
        return launch((scope, continuation) -> {
            if (state.phase != null) {
                repository.deletePhase(state.phase.id);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
