/*
 * Single-argument callback that stores one edited form value into valueState and then adjusts
 * flagState. The kind fixed at construction chooses how the argument is cast and cleaned, and
 * which flag value follows. Each branch null-checks its argument with getClass and returns Unit.a.
 */
package unnamed;

import java.util.Locale;

import wiki.zyue.timeline.shared.model.FuzzyDate;

// 按 kind 分派：把输入写入 valueState，并相应更新 flagState。
public final class FormFieldUpdater implements SingleArgLambda {
    public final int kind;
    public final LicenseState valueState;
    public final LicenseState flagState;

    public FormFieldUpdater(LicenseState valueState, LicenseState flagState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object i(Object value) {
        switch (this.kind) {
            case 0:
                Boolean checked = (Boolean) value;
                // valueState receives the Boolean as given, and flagState changes only when the
                // value is true.
                boolean enabled = checked.booleanValue();
                this.valueState.setValue(checked);
                // flagState is read as a Number here, so 6000 becomes 221 while 5000 or 4000 is
                // left alone; in the other branches it holds a Boolean or null.
                if (enabled && ((Number) this.flagState.getValue()).intValue() > 5000) {
                    this.flagState.setValue(221);
                }
                return Unit.a;
            case 1:
                FuzzyDate fuzzyDate = (FuzzyDate) value;
                fuzzyDate.getClass();
                this.valueState.setValue(fuzzyDate);
                // Choosing a date resets the flag to FALSE.
                this.flagState.setValue(Boolean.FALSE);
                return Unit.a;
            case 2:
                String s = (String) value;
                s.getClass();
                StringBuilder sb = new StringBuilder();
                // Non-digit characters are dropped before the digits go to StringUtils.i1 with 6;
                // for example, "12-34 5a" becomes "12345".
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                this.valueState.setValue(StringUtils.i1(6, sb.toString()));
                this.flagState.setValue(null);
                return Unit.a;
            case 3:
                String s2 = (String) value;
                s2.getClass();
                // Locale.ROOT keeps upper-casing independent of the device locale, so "i" always
                // becomes "I" and not a dotted capital.
                String upperCase = s2.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                this.valueState.setValue(StringUtils.i1(16, upperCase));
                this.flagState.setValue(null);
                return Unit.a;
            default:
                // Every kind other than 0 to 3 lands here and expects a CountMode, and flagState
                // becomes TRUE.
                CountMode countMode = (CountMode) value;
                countMode.getClass();
                this.valueState.setValue(countMode);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.a;
        }
    }
}
