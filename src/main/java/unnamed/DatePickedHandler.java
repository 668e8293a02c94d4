/*
 * Takes a date chosen in a picker and stores it in the end or the start state, chosen by the
 * picking key. It then clears pickingState, which closes the picker.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.FuzzyDate;

/** A form's picked date: the end when "end" was being picked, else the start; then the picker closes. */
public final class DatePickedHandler implements SingleArgLambda {
    public final String picking;
    public final MutableValueState endState;
    public final MutableValueState startState;
    public final MutableValueState pickingState;
    public final int variant;

    public DatePickedHandler(String picking, MutableValueState endState, MutableValueState startState, MutableValueState pickingState, int variant) {
        this.picking = picking;
        this.endState = endState;
        this.startState = startState;
        this.pickingState = pickingState;
        this.variant = variant;
    }

    @Override
    public Object i(Object date) {
        // Only the exact key "end" goes to the end state. Any other key, null included, sets the
        // start, because a literal's equals(null) returns false.
        if ("end".equals(picking)) {
            // A value that is not a FuzzyDate throws ClassCastException here before any state
            // changes.
            endState.setValue((FuzzyDate) date);
        } else {
            startState.setValue((FuzzyDate) date);
        }
        // This is cleared whichever date was set. DateSheetLambda draws nothing while its picking
        // state is null.
        pickingState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
