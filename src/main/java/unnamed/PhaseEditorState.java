package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * What the phase form starts from: the phase being edited (null for a new one), its timeline,
 * today, the colour a new phase takes, and now for the date picker.
 */
public final class PhaseEditorState {
    public final Phase phase;
    public final Timeline timeline;
    public final CivilDate today;
    public final int defaultColor;
    public final FuzzyDate pickerBounds;

    public PhaseEditorState(Phase phase, Timeline timeline, CivilDate today, int defaultColor, FuzzyDate pickerBounds) {
        this.phase = phase;
        this.timeline = timeline;
        this.today = today;
        this.defaultColor = defaultColor;
        this.pickerBounds = pickerBounds;
    }
}
