package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * The fuzzy-date picker's "now" button: sets every wheel to now, the era and absolute year split as
 * the picker keeps them (year 0 and below is before Christ, 1 - year being its absolute year).
 */
public final class dd0 implements n51 {
    public final FuzzyDate now;
    public final zd2 beforeChrist;
    public final zd2 absoluteYear;
    public final zd2 month;
    public final zd2 day;
    public final zd2 hour;
    public final zd2 minute;

    public dd0(FuzzyDate now, zd2 beforeChrist, zd2 absoluteYear, zd2 month, zd2 day, zd2 hour, zd2 minute) {
        this.now = now;
        this.beforeChrist = beforeChrist;
        this.absoluteYear = absoluteYear;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public Object c() {
        int year = now.year;
        beforeChrist.setValue(year <= 0);
        absoluteYear.setValue(year <= 0 ? 1 - year : year);
        month.setValue(now.month != null ? now.month : 1);
        day.setValue(now.day != null ? now.day : 1);
        hour.setValue(now.hour != null ? now.hour : 20);
        minute.setValue(now.minute != null ? now.minute : 0);
        return kotlin.Unit.INSTANCE;
    }
}
