/*
 * A ValueProvider with two behaviors, chosen by the variant that its constructor sets. Variant 0
 * copies a FuzzyDate's fields into state holders, and variant 1 starts a membership sync. The
 * untyped fields first to fifth hold constructor arguments by slot, and provideValue casts them
 * back, so the casts in each case must match the slot order used by the matching constructor.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.Entitlements;
import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class StateInitializer implements ValueProvider {
    /**
     * Slot types depend on variant: a date and month, day, hour and minute states for 0;
     * controller, media, callback, other media and entitlements for 1.
     */
    public final Object first, second, third, fourth, fifth;
    public final MutableState2 stateA, stateB;
    public final int variant;

    public StateInitializer(FuzzyDate date, MutableState2 stateA, MutableState2 stateB, MutableState2 monthState, MutableState2 dayState, MutableState2 hourState, MutableState2 minuteState) {
        this.variant = 0;
        this.first = date;
        this.stateA = stateA;
        this.stateB = stateB;
        this.second = monthState;
        this.third = dayState;
        this.fourth = hourState;
        this.fifth = minuteState;
    }

    /**
     * The slots are not in parameter order: media goes to second and callback to third.
     */
    public StateInitializer(MembershipSyncController controller, TwoArgFunction callback, MutableState2 stateA, MutableState2 stateB, MediaList media, MediaList otherMedia, Entitlements entitlements) {
        this.variant = 1;
        this.first = controller;
        this.second = media;
        this.third = callback;
        this.fourth = otherMedia;
        this.fifth = entitlements;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object provideValue() {
        // Every variant other than 0 takes the sync branch.
        switch (this.variant) {
        case 0: {
            FuzzyDate date = (FuzzyDate) first;
            MutableState2 monthState = (MutableState2) second;
            MutableState2 dayState = (MutableState2) third;
            MutableState2 hourState = (MutableState2) fourth;
            MutableState2 minuteState = (MutableState2) fifth;
            boolean initial = false;
            // Resets stateA to false and puts the year into stateB.
            stateA.setValue(initial);
            stateB.setValue(date.year);
            Integer month = date.month;
            // Missing fields fall back to month 1, day 1, hour 0 and minute 0. A date with only a
            // year therefore selects the first day at midnight.
            monthState.setValue(month != null ? month.intValue() : 1);
            Integer day = date.day;
            dayState.setValue(day != null ? day.intValue() : 1);
            Integer hour = date.hour;
            hourState.setValue(hour != null ? hour.intValue() : 0);
            Integer minute = date.minute;
            minuteState.setValue(minute != null ? minute.intValue() : 0);
            break;
        }
        default: {
            MembershipSyncController controller = (MembershipSyncController) first;
            MediaList media = (MediaList) second;
            TwoArgFunction callback = (TwoArgFunction) third;
            MediaList otherMedia = (MediaList) fourth;
            Entitlements entitlements = (Entitlements) fifth;
            // Both states go to the SyncAction, and the last argument is null.
            controller.launchSync(new SyncAction(media, callback, otherMedia, entitlements, stateA, stateB, null));
            break;
        }
        }

        // Returns Unit in both variants.
        return Unit.INSTANCE;
    }
}
