package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/**
 * A page's bottom sheet: 11 the profile's birth date picker (a pick sets the date and closes the sheet); 12 the settings
 * page's reminder time (TimelineLambda 12: a new time goes to the account's settings and closes the sheet).
 */
public final class DialogButtons implements Lambda3 {
    public final Object first;
    public final Object second;
    public final MutableState2 sheet;
    public final int kind;

    public DialogButtons(Object first, Object second, MutableState2 sheet, int kind) {
        this.first = first;
        this.second = second;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 11) {
            MutableState2 birthDate = (MutableState2) second;
            SingleArgLambda onPick = new SingleArgLambda() {
                @Override
                public Object i(Object date) {
                    birthDate.setValue(date);
                    sheet.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            };
            NoArgLambda onDismiss = new NoArgLambda() {
                @Override
                public Object c() {
                    sheet.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            };
            // As the first commit's birth date picker (TimelineLambda 11): with none stored it opens on 1995-01-01, and
            // it is bounded by today.
            FuzzyDate value = (FuzzyDate) birthDate.getValue();
            FuzzyDatePickerKt.fuzzyDatePicker(value != null ? value : FuzzyDate.Companion.ofDay(FuzzyDate.Companion, 1995, 1, 1), onPick, onDismiss,
                    CivilDateUtil.fromTimestamp(CivilClock.currentOffsetMinutes(), CivilClock.nowMillis()), false, "\u51fa\u751f\u65e5\u671f", (ComposerBase) composer, 0, 0);
        } else if (kind == 12) {
            OneArgFunction update = (OneArgFunction) second;
            new TimelineLambda(first, (ValueCallback & SuspendFunction1<Object, Object>) change -> update.invoke(change), sheet, 12).invoke(scope, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
