package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;
import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Timeline;

/**
 * What the timeline form starts from: the timeline being edited (null for a new one), today, the
 * colour a new timeline takes, and now for the date picker.
 */
public final class TimelineEditorState {
    public final Timeline timeline;
    public final CivilDate today;
    public final int defaultColor;
    public final FuzzyDate pickerBounds;

    public TimelineEditorState(Timeline timeline, CivilDate today, int defaultColor, FuzzyDate pickerBounds) {
        this.timeline = timeline;
        this.today = today;
        this.defaultColor = defaultColor;
        this.pickerBounds = pickerBounds;
    }
}
