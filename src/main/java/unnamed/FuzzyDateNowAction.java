package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * The fuzzy-date picker's "now" button: sets every wheel to now, the era and absolute year split as
 * the picker keeps them (year 0 and below is before Christ, 1 - year being its absolute year).
 */
public final class FuzzyDateNowAction implements NoArgLambda {
    public final FuzzyDate now;
    public final MutableValueState beforeChrist;
    public final MutableValueState absoluteYear;
    public final MutableValueState month;
    public final MutableValueState day;
    public final MutableValueState hour;
    public final MutableValueState minute;

    public FuzzyDateNowAction(FuzzyDate now, MutableValueState beforeChrist, MutableValueState absoluteYear, MutableValueState month, MutableValueState day, MutableValueState hour, MutableValueState minute) {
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
