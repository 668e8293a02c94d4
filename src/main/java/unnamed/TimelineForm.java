/*
 * Carries the timeline form's trimmed values into the save call as one immutable bundle:
 * TimelineFormSave builds it, and TimelineEditorViewModel.save copies its fields into a new
 * Timeline or an edited copy.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/** The timeline form's values when Save is pressed. */
public final class TimelineForm {
    public final String title;
    public final String description;
    public final TimelineCategory category;
    public final FuzzyDate start;
    public final FuzzyDate end;
    public final CountMode countMode;
    public final int color;

    public TimelineForm(String title, String description, TimelineCategory category, FuzzyDate start, FuzzyDate end, CountMode countMode,
            int color) {
        this.title = title;
        this.description = description;
        this.category = category;
        this.start = start;
        this.end = end;
        this.countMode = countMode;
        this.color = color;
    }
}
