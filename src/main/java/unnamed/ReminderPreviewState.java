package unnamed;

import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.Timeline;

/** What a reminder being edited counts from: its moment, or else its timeline (either may be null). */
public final class ReminderPreviewState {
    public final Moment moment;
    public final Timeline timeline;

    public ReminderPreviewState(Moment moment, Timeline timeline) {
        this.moment = moment;
        this.timeline = timeline;
    }
}
