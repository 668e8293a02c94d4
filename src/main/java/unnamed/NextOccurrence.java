package unnamed;

import wiki.zyue.timeline.shared.model.CivilDate;

/** A reminder's next date, the day it notifies on, its label and how many days away it is. */
public final class NextOccurrence {
    public final CivilDate date;
    public final CivilDate notifyOn;
    public final String label;
    public final long daysAway;

    public NextOccurrence(CivilDate date, CivilDate notifyOn, String label, long daysAway) {
        this.date = date;
        this.notifyOn = notifyOn;
        this.label = label;
        this.daysAway = daysAway;
    }
}
