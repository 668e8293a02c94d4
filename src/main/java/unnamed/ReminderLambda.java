/*
 * One lambda class with two behaviours, chosen by the constructor: the first constructor sets
 * index 0 and renders a date range block, and the second sets index 1 and renders a full-width
 * button for saving a reminder. The fields are typed Object so both variants can share them, and
 * invoke3 casts them back by index. Changing which value a constructor puts in a field requires
 * the same change to the cast in the matching branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class ReminderLambda implements TwoArgFunction {
    public final int index;
    public final Object date;
    public final Object otherDate;
    public final boolean flag;
    public final Object list;
    public final Object map;
    public final Object callback;

    /**
     * Variant 0: date and otherDate hold the two fuzzy dates, list and map hold the range data,
     * and callback holds the value provider. The trailing int argument is not stored.
     */
    public ReminderLambda(FuzzyDate fuzzyDate, boolean z, ArrayList arrayList, Map map, FuzzyDate fuzzyDate2, ValueProvider valueProvider, int i) {
        this.index = 0;
        this.date = fuzzyDate;
        this.flag = z;
        this.list = arrayList;
        this.map = map;
        this.otherDate = fuzzyDate2;
        this.callback = valueProvider;
    }

    /**
     * Variant 1: date holds the controller, otherDate holds the reminder options, and list, map
     * and callback hold the three license states.
     */
    public ReminderLambda(MembershipSyncController membershipSyncController, ReminderOptions reminderOptions, boolean z, LicenseState licenseState, LicenseState licenseState2, LicenseState licenseState3) {
        this.index = 1;
        this.date = membershipSyncController;
        this.otherDate = reminderOptions;
        this.flag = z;
        this.list = licenseState;
        this.map = licenseState2;
        this.callback = licenseState3;
    }

    @Override
    public final Object invoke3(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.callback;
        Object obj4 = this.map;
        Object obj5 = this.list;
        Object obj6 = this.otherDate;
        Object obj7 = this.date;
        switch (i) {
            case 0:
                FuzzyDate fuzzyDate = (FuzzyDate) obj7;
                ArrayList arrayList = (ArrayList) obj5;
                Map map = (Map) obj4;
                FuzzyDate fuzzyDate2 = (FuzzyDate) obj6;
                ValueProvider valueProvider = (ValueProvider) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TimelineScreens.DateRangeBlock(fuzzyDate, this.flag, arrayList, map, fuzzyDate2, valueProvider, composer, StateFactory.flagValue(1));
                return unit;
            default:
                MembershipSyncController membershipSyncController2 = (MembershipSyncController) obj7;
                ReminderOptions reminderOptions = (ReminderOptions) obj6;
                LicenseState licenseState = (LicenseState) obj5;
                LicenseState licenseState2 = (LicenseState) obj4;
                LicenseState licenseState3 = (LicenseState) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The options are compared by instance. The three license states are not
                    // compared, so the remembered SwitchTask keeps the states it was built with
                    // until the controller or the options change.
                    boolean changed = composer2.changed(membershipSyncController2) | composer2.changedInstance(reminderOptions);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == ComposerConstants.EMPTY) {
                        SwitchTask switchTask = new SwitchTask(membershipSyncController2, reminderOptions, licenseState, licenseState2, licenseState3, 5);
                        composer2.updateRememberedValue(switchTask);
                        rememberedValue = switchTask;
                    }
                    // flag fills the same argument position that PreviewLabelLambda fills with
                    // count > 0.
                    ComposeUtils2.ImageLabel("保存提醒", (ValueProvider) rememberedValue, SizeModifiers.fillWidthFraction(NoopModifier.INSTANCE, 1.0f), this.flag, null, 0L, 0L, composer2, 390, 112);
                    return unit;
                }
                // When the composer declines, the button and its remembered task from the previous
                // composition stay as they were.
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
