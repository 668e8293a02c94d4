/*
 * Callback that stores its argument in valueState and then adjusts flagState and extraState, with
 * the branch chosen by the caseId fixed at construction. Every call returns Unit.a.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

public final class DatePrecisionSetter implements SingleArgLambda {
    public final int caseId;
    public final MutableState2 valueState;
    public final MutableState2 flagState;
    public final MutableState2 extraState;

    public DatePrecisionSetter(MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, int i) {
        this.caseId = i;
        this.valueState = mutableState2;
        this.flagState = mutableState22;
        this.extraState = mutableState23;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.caseId) {
            case 0:
                DateUnit dateUnit = (DateUnit) obj;
                // getClass() throws NullPointerException on a null argument before any state is
                // written.
                dateUnit.getClass();
                this.valueState.setValue(dateUnit);
                // Only MINUTE resets both other states to FALSE. Any other unit leaves flagState
                // and extraState as they were.
                if (dateUnit == DateUnit.MINUTE) {
                    Boolean bool = Boolean.FALSE;
                    this.flagState.setValue(bool);
                    this.extraState.setValue(bool);
                    break;
                }
                break;
            // Any caseId other than 0 reads the argument as a FuzzyDate, sets flagState to TRUE
            // and clears extraState to null.
            default:
                FuzzyDate fuzzyDate = (FuzzyDate) obj;
                fuzzyDate.getClass();
                this.valueState.setValue(fuzzyDate);
                this.flagState.setValue(Boolean.TRUE);
                this.extraState.setValue(null);
                break;
        }
        return Unit.a;
    }
}
